/*
 * Sends a heartbeat event at growing intervals on the main Looper and counts only foreground time.
 * Lifecycle events drive it: resume calls resumeHeartbeat, which schedules a delayed message.
 * handleMessage reports the total foreground seconds through LogDispatcher and schedules the next
 * message. Pause cancels the pending message and keeps the rest of the current window in
 * remainingDelay. The window start (startTime, then lastSendTime), pausedMillis and remainingDelay
 * carry state between these steps.
 */
package com.cyveria.ribanandroidsdk;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.cyveria.base.log.LogEvents;
import com.cyveria.base.log.LogDispatcher;

import java.util.concurrent.atomic.AtomicLong;

/**
 * HeartbeatController - Quavevel SDK 渐进式心跳控制器
 * <p>
 * 渐进式间隔逻辑：10s → 20s → 30s → 60s → 60s 无限发送
 * <p>
 * Lifecycle 行为：
 * - 进入前台（ON_RESUME）     → 开始（或继续）倒计时
 * - 进入后台（ON_PAUSE）      → 记录暂停时间点，清空当前定时器，并计算剩余延迟
 * <p>
 * 后台时间不计入心跳累计时长；返回前台后先走完剩余延迟，再按间隔序列继续。
 */
@SuppressWarnings("unused")
public class HeartbeatController extends Handler implements LifecycleEventObserver {

    /**
     * Start value for sendCount and intervalIndex; this class never resets either, so the interval
     * sequence runs once per instance.
     */
    public static final int INITIAL_INDEX = 0;
    /**
     * In this class it is only incremented after each send and written to the logs.
     */
    public int sendCount = INITIAL_INDEX;

    // 心跳日志标识
    private static final String LOG_NAME = "QuavevelHeartbeat";

    // 心跳发送间隔序列（单位：秒）
    public final int[] intervals = {10, 20, 30, 60};
    // 最大索引
    public final int maxIntervalIndex = intervals.length - 1;
    // 当前使用的间隔索引
    public int intervalIndex = INITIAL_INDEX;


    /**
     * Tags heartbeat messages so removeMessages and handleMessage touch only these.
     */
    private static final int HANDLER_WHAT = 19;

    // 累计毫秒数
    public final AtomicLong accumulatedMillis = new AtomicLong(0);
    // 总暂停时间
    public final AtomicLong pausedMillis = new AtomicLong(0);
    // 开启时间
    public volatile long startTime = 0;
    // 上次发送时间
    public volatile long lastSendTime = 0;
    // 暂停开始时间
    public volatile long pausedAt = 0;
    // 记录定时器被暂停时的剩余延迟
    public volatile long remainingDelay = 0;
    // 运行状态
    public volatile boolean running = false;

    /**
     * Bound to the main Looper, so it can be built on any thread, including those without a Looper.
     */
    private HeartbeatController() {
        super(Looper.getMainLooper());
    }

    /**
     * The int argument is not used.
     */
    public HeartbeatController(int ignored) {
        this();
    }

    /**
     * 生命周期回调 - AndroidX 版本
     * <p>
     * 处理流程：
     * ▶ ON_RESUME:
     * - 应用进入前台或从后台切回前台时触发
     * - 开始（或继续）倒计时
     * <p>
     * ⏸ ON_PAUSE:
     * - 应用进入后台时触发
     * - 暂停计时，清除未完成的心跳任务，并记录当前暂停时间
     */
    @Override
    public final void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
        // Every event is logged, including the ones ignored below.
        Log.i(LOG_NAME, "onStateChanged - " + event.name());
        switch (event) {
            // 当应用进入前台或从后台切回前台时，会进入此状态
            case ON_RESUME:
                this.resumeHeartbeat();
                break;
            // 当应用进入后台时，会进入此状态
            case ON_PAUSE:
                // 如果未在运行，直接返回
                if (!this.running) return;
                // Cleared first so a heartbeat message already queued is dropped by the running
                // check in handleMessage.
                this.running = false;

                // 移除当前心跳任务，避免进入后台后自动执行
                this.removeMessages(HANDLER_WHAT);
                // 记录进入后台的时间点（用于计算前台后的延迟时间）
                this.pausedAt = SystemClock.elapsedRealtime();

                // 计算当前间隔窗口已运行的时间（毫秒）
                // - 如果尚未发送过心跳，使用启动时间（startTime）
                // - 否则使用上次心跳发送时间（lastSendTime）
                long start = this.lastSendTime == 0 ? this.startTime : this.lastSendTime;
                // This is wall time since the window started. It still includes background time
                // from earlier pauses, which pausedMillis subtracts back out.
                long accumulateMillis = this.pausedAt - start;

                // 获取当前间隔配置（毫秒，例如10秒=10000毫秒）
                long interval = this.intervals[this.intervalIndex] * 1000L;

                // 获取暂停时间
                long pausedMills = pausedMillis.get();

                // 计算本次暂停时需要继续等待的剩余时间（毫秒）
                // 公式：max(0, 窗口长度 - (已运行时间 - 累计暂停时间))
                this.remainingDelay = Math.max(0, interval - accumulateMillis + pausedMills);

                // Like backgrounded, accumulate only feeds the log. Example of the remainder
                // above: a 20000ms window that began at 100000 and is paused at 112000, after
                // 3000ms of earlier background, leaves 20000 - 12000 + 3000 = 11000ms.
                long accumulate = this.pausedAt - start + pausedMills;
                // Only used for the log line.
                long backgrounded = interval - this.remainingDelay;

                // 调试日志
                Log.i(LOG_NAME, String.format(
                        "HeartBeat - pause[%d-%d] => %dms(+%d) = %d - [%d](%d - %d + %d)",
                        this.sendCount, this.intervalIndex,
                        this.remainingDelay, backgrounded, interval,
                        accumulate, this.pausedAt, start, pausedMills));
                break;

            // Other events, including ON_STOP and ON_DESTROY, leave the timer and its state as
            // they are.
            default:
                break;
        }
    }

    /**
     * 恢复心跳定时器工作（从后台切回前台时调用）
     * <p>
     * 工作原理：
     * 1. 设置心跳状态为运行中
     * 2. 记录当前时间点，计算本次暂停的时长
     * 3. 累加到 pausedMillis 总暂停时长中（避免前后台时间丢失）
     * 4. 使用更新后的延迟时间重新调度定时任务
     */
    public final void resumeHeartbeat() {
        // Repeated ON_RESUME without a pause must not reschedule or restart the window.
        if (running) return;

        // 设置运行状态
        this.running = true;
        // 记录第一次心跳开始的绝对时间点（用于累积时间计算）
        if (this.startTime == 0) this.startTime = SystemClock.elapsedRealtime();

        // 如果是从后台切回前台，记录暂停时长
        if (this.pausedAt != 0) {
            // Measured with elapsedRealtime, like pausedAt, so time the device sleeps in the
            // background also counts as paused time.
            long now = SystemClock.elapsedRealtime();
            // Background time adds up across pauses until the next send resets it.
            this.pausedMillis.addAndGet(now - this.pausedAt);

            // 重置暂停时间点
            this.pausedAt = 0;
        }

        // 拿到当前间隔配置
        long interval = this.intervals[this.intervalIndex] * 1000L;

        // 如果有剩余时间，就使用剩余时间，否则使用配置间隔时间
        if (this.remainingDelay > 0) {
            // The remainder is consumed once. A remainder of 0 falls back to the full interval.
            interval = this.remainingDelay;
            this.remainingDelay = 0;
        }

        // 移除当前的消息队列中的定时器任务，避免重复调度
        this.removeMessages(HANDLER_WHAT);
        // 开启定时器
        this.sendEmptyMessageDelayed(HANDLER_WHAT, interval);

        Log.i(LOG_NAME, String.format(
                "HeartBeat - resume[%d-%d] => %dms - %dms", this.sendCount, this.intervalIndex, this.pausedAt, interval));

    }

    /**
     * 发送心跳流程
     */
    @Override
    public final void handleMessage(@NonNull Message msg) {
        // Ignores other message types and any message delivered after a pause.
        if (msg.what != HANDLER_WHAT || !this.running) return;

        // Read once, so the span, the log and lastSendTime below all use the same instant.
        long now = SystemClock.elapsedRealtime();
        // Background time since this window began, summed by resumeHeartbeat over every pause
        // inside it.
        long totalPaused = pausedMillis.get();
        // Before the first send the window starts at startTime; after that it starts at the
        // previous send.
        long lastStart = this.lastSendTime == 0 ? this.startTime : this.lastSendTime;
        // Example: last send at 100000, now 125000, 5000ms in background gives 20000ms of
        // foreground time.
        long currentVisible = Math.max(0, now - totalPaused - lastStart);

        long accumulatedBefore = this.accumulatedMillis.get();
        // This class never resets the total, so each heartbeat reports all foreground time since
        // the first resume.
        long newTotalMillis = accumulatedMillis.addAndGet(currentVisible);
        // Truncates, so 25999ms reports 25 seconds.
        int newTotalSeconds = (int) (newTotalMillis / 1000.0);

        // 记录日志：时间统计信息
        Log.i(LOG_NAME, String.format(
                "HeartBeat - send[%d-%d] => %dms = %d - %d - %d => %dms = %d + %d => %ds",
                this.sendCount, this.intervalIndex, currentVisible, now, totalPaused, lastStart, newTotalMillis, accumulatedBefore, currentVisible, newTotalSeconds));

        // 发送心跳日志
        LogDispatcher.ribanlog(LogEvents.quavevelNATIVE_HEARTBEAT, new PassTimeMap(newTotalSeconds));
        this.sendCount++;

        // The new window starts at now, so earlier background time no longer applies.
        this.pausedMillis.set(0);
        this.lastSendTime = now;

        // The index stops at the last entry, so 60s repeats indefinitely.
        if (this.intervalIndex < this.maxIntervalIndex) {
            // Example: the first heartbeat fires after 10s of foreground time from the first
            // resume, the next 20s later, then 30s later, and then every 60s.
            this.intervalIndex++;
        }

        // Read after the increment, so the delay scheduled belongs to the next step: after the
        // first send it is 20000ms.
        long interval = this.intervals[this.intervalIndex] * 1000L;
        Log.i(LOG_NAME, String.format("HeartBeat - next[%d-%d] - %dms", this.sendCount, this.intervalIndex, interval));

        // Prevents two pending heartbeats if one was already queued.
        this.removeMessages(HANDLER_WHAT);
        // A delay scheduled here is always a full interval; only a resume after a pause shortens a
        // window, through remainingDelay.
        this.sendEmptyMessageDelayed(HANDLER_WHAT, interval);
        super.handleMessage(msg);

    }
}
