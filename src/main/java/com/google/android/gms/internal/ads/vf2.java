package com.google.android.gms.internal.ads;

/**
 * The name of one of LibraryTabBaseFragment's content states (an R8 int enum, 1 to 4: list,
 * permission placeholder, no tracks on the device, custom view), as its log line prints it; R8
 * moved the helper into this class.
 */
public final class vf2 {
    private vf2() {
    }

    public static String b(int contentState) {
        switch (contentState) {
            case 1:
                return "Content";
            case 2:
                return "NoPermission";
            case 3:
                return "NoTracksOnDevice";
            case 4:
                return "CustomView";
            default:
                return "null";
        }
    }
}
