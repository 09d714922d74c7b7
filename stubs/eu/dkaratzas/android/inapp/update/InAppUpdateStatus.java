// Stand-in for the in-app update status: the stand-in store never has an update, so nothing is
// ever downloaded.
package eu.dkaratzas.android.inapp.update;

public class InAppUpdateStatus {

    public boolean isDownloaded() {
        return false;
    }
}
