/*
 * Runs GameSession's script once through JUnit, prints each failure's trace, and exits with 0 on
 * success or 1 otherwise.
 */
package com.cyveria.example;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;

/** The example game's start: plays a script of bridge calls (default example/session.txt). */
public final class ExampleGame {
    public static void main(String[] args) {
        if (args.length > 0) {
            // Set before the run, because GameSession reads the script path when play starts.
            System.setProperty(GameSession.SCRIPT, args[0]);
        }
        Result result = new JUnitCore().run(GameSession.class);
        for (Failure failure : result.getFailures()) {
            System.out.println(failure.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }
}
