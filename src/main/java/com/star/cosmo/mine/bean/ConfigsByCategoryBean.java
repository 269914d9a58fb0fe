package com.star.cosmo.mine.bean;

import java.util.List;

/**
 * The gift boxes of a category. Java beans because Kotlin callers read the box id both as a
 * property and through its getter.
 */
public final class ConfigsByCategoryBean {
    private List<BoxConfig> box_configs;

    public List<BoxConfig> getBox_configs() {
        return box_configs;
    }

    /** A gift box that can be opened. */
    public static final class BoxConfig {
        private int id;
        private String name;

        public int getId() {
            return id;
        }

        /** The box's display name. */
        public String getName() {
            return name;
        }
    }
}
