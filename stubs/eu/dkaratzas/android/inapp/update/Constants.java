// Stand-in for the in-app update library's constants (the Play in-app update can't be had here).
package eu.dkaratzas.android.inapp.update;

public class Constants {

    public enum UpdateMode {
        FLEXIBLE,
        IMMEDIATE
    }
}
