package com.tendcloud.tenddata;

/**
 * Stand-in for the TalkingData analytics SDK's genders: the one that the game uses.
 */
public enum TalkingDataGender {
    MALE
}
