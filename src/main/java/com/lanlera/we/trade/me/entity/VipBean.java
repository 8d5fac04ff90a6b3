/*
 * A VIP tier label with a low and high bound, plus a Status enum where Unlock is 0 and Lock is 1.
 */
package com.lanlera.we.trade.me.entity;

public class VipBean {

    public enum Status{
        Unlock(0,"Unlock"),Lock(1,"Lock");

        public int value;

        Status(int value,String label) {
            this.value = value;
        }

        /**
         * Returns the int code, 0 for Unlock or 1 for Lock.
         */
        public int status(){
            return this.value;
        }

        /**
         * Enum.toString returns the constant name, so this yields Unlock or Lock.
         */
        @Override
        public String toString() {
            return super.toString();
        }
    }

    /**
     * Stores only label and the two bounds.
     */
    public VipBean(int index,String label,int lowBound,int highBound) {
        this.label = label;
        this.lowBound = lowBound;
        this.highBound = highBound;
    }

    public String label;
    public int lowBound;
    public int highBound;
}
