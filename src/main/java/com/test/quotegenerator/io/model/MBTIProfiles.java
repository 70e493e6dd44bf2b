package com.test.quotegenerator.io.model;

import com.test.quotegenerator.io.localstorage.PrefManager;

/**
 * Myers-Briggs profile of the user.
 */
public class MBTIProfiles {

    /**
     * True once the user has stated an MBTI group.
     */
    public static boolean isKnownUserProfile() {
        return PrefManager.instance().getMbtiGroup() >= 0;
    }
}
