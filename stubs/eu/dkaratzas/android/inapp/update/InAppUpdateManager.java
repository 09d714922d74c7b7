// Stand-in for the in-app update manager (the Play in-app update can't be had here): every check
// finds no update and reports that status to the handler.
package eu.dkaratzas.android.inapp.update;

import android.app.Activity;

public class InAppUpdateManager {
    private InAppUpdateHandler handler;

    public interface InAppUpdateHandler {
        void onInAppUpdateStatus(InAppUpdateStatus status);

        void onInAppUpdateError(int code, Throwable error);
    }

    public static InAppUpdateManager Builder(Activity activity, int requestCode) {
        return new InAppUpdateManager();
    }

    public InAppUpdateManager resumeUpdates(boolean resumeUpdates) {
        return this;
    }

    public InAppUpdateManager mode(Constants.UpdateMode mode) {
        return this;
    }

    public InAppUpdateManager useCustomNotification(boolean useCustomNotification) {
        return this;
    }

    public InAppUpdateManager handler(InAppUpdateHandler handler) {
        this.handler = handler;
        return this;
    }

    public void checkForAppUpdate() {
        if (handler != null) {
            handler.onInAppUpdateStatus(new InAppUpdateStatus());
        }
    }

    public void completeUpdate() {
    }
}
