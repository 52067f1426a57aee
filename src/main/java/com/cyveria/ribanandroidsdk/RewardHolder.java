package com.cyveria.ribanandroidsdk;

public abstract class RewardHolder {

    /**
     * One shared instance built with 0 when the class is first loaded.
     */
    public final static AFJReward reward = new AFJReward(0);
}
