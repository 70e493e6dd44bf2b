/*
 * Holds the advert placement settings the config service sends: five placements for different
 * moments, each read-only except for its id and provider. A Placement may point to a fallback
 * Placement of the same shape, so placements form a chain.
 */
package com.test.quotegenerator.io.model;

/**
 * Advert placements from the config service. A placement missing from the JSON is null.
 */
public class AdvertPlacements {
    private Placement firstLaunch;
    private Placement firstActivityResume;
    private Placement otherActivityResume;
    private Placement after10Displays;
    private Placement insteadOfPaying;

    public Placement getFirstLaunch() {
        return firstLaunch;
    }

    public Placement getFirstActivityResume() {
        return firstActivityResume;
    }

    public Placement getOtherActivityResume() {
        return otherActivityResume;
    }

    public Placement getAfter10Displays() {
        return after10Displays;
    }

    public Placement getInsteadOfPaying() {
        return insteadOfPaying;
    }

    /**
     * One advert slot. When its advert fails, the fallback placement is tried next.
     */
    public static class Placement {
        private String id;
        private String provider;
        /**
         * Null when no fallback is given; following fallbacks ends at the first null.
         */
        private Placement fallback;
        /**
         * Primitive ints, so they are 0 when the JSON leaves them out.
         */
        private int frequency;
        private int offset;

        public String getId() {
            return id;
        }

        public void setID(String id) {
            this.id = id;
        }

        public String getProvider() {
            return provider;
        }

        public void setProvider(String provider) {
            this.provider = provider;
        }

        public Placement getFallback() {
            return fallback;
        }

        public int getFrequency() {
            return frequency;
        }

        public int getOffset() {
            return offset;
        }
    }
}
