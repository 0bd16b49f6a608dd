package com.tendcloud.tenddata;

/**
 * Stand-in for the TalkingData analytics SDK's user profile: it keeps what it is given, so that
 * the stand-in SDK can log it.
 */
public class TalkingDataProfile {

    private String name;
    private TalkingDataProfileType type;
    private TalkingDataGender gender;
    private int age;

    public static TalkingDataProfile createProfile() {
        return new TalkingDataProfile();
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setType(TalkingDataProfileType type) {
        this.type = type;
    }

    public void setGender(TalkingDataGender gender) {
        this.gender = gender;
    }

    public void setAge(int age) {
        this.age = age;
    }

    @Override
    public String toString() {
        return "{name=" + name + ", type=" + type + ", gender=" + gender + ", age=" + age + "}";
    }
}
