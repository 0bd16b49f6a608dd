package com.tendcloud.tenddata;

/**
 * Stand-in for the TalkingData analytics SDK's account types: the one that the game uses.
 */
public enum TalkingDataProfileType {
    ANONYMOUS
}
