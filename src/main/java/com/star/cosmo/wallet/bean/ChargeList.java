package com.star.cosmo.wallet.bean;

import java.util.List;

/**
 * The recharge packages on offer. Java beans because Kotlin callers use both the select property
 * and its setter.
 */
public final class ChargeList {
    private List<Charge> list;

    public List<Charge> getList() {
        return list;
    }

    /** A package: pay {@code currency_num} yuan for {@code diamond_num} diamonds. */
    public static final class Charge {
        private int id;
        private float currency_num;
        private int diamond_num;
        /** Picked on screen; not part of the reply. */
        private transient boolean select;

        public int getId() {
            return id;
        }

        public float getCurrency_num() {
            return currency_num;
        }

        public int getDiamond_num() {
            return diamond_num;
        }

        public boolean getSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }
    }
}
