/*
 * Carries a face authentication pass flag and an integer check type, both set by the constructor
 * and replaceable by setters.
 */
package com.bratenix.paysdk.event;

public class FaceAuthResultEvent {
    boolean faceAuthState;
    /**
     * The default 1 is always overwritten by the only constructor.
     */
    private int checkType = 1;

    public FaceAuthResultEvent(boolean state, int checkType) {
        faceAuthState = state;
        this.checkType = checkType;
    }

    public int getCheckType() {
        return checkType;
    }

    public boolean isFaceAuthState() {
        return faceAuthState;
    }

    public void setCheckType(int checkType) {
        this.checkType = checkType;
    }

    public void setFaceAuthState(boolean faceAuthState) {
        this.faceAuthState = faceAuthState;
    }
}
