/*
 * Holds the service and the app-launch PendingIntent, plus a provider for each notification piece,
 * each passed through Za.g_2.e. The pieces are the notification manager, the play, pause, skip,
 * favorite and close buttons, and the swipe-away intent. Every provider keeps this holder and
 * reads service only when its d() runs. The button providers then call buildAction, which turns an
 * icon, a string resource and a PendingIntent into a j1.k_2 action.
 */
package app.notification;

import android.app.PendingIntent;

import com.dranovel.nomadmusix.musicplayer.MusicPlayerService;

public final class NotificationActionsHolder {
    public final MusicPlayerService service;
    public final PendingIntent activityPendingIntent;
    public final Za.o_2 mediaSessionProvider;
    public final Za.o_2 playAction;
    public final Za.o_2 pauseAction;
    public final Za.o_2 skipNextAction;
    public final Za.o_2 skipPrevAction;
    public final Za.o_2 addFavoriteAction;
    public final Za.o_2 removeFavoriteAction;
    public final Za.o_2 closeAction;
    public final Za.o_2 widgetComponents;

    public NotificationActionsHolder(MusicPlayerService service, PendingIntent activityPendingIntent) {
        ob.k_2.e(activityPendingIntent, "activityPendingIntent");

        // service is assigned before any provider is created, and the providers only read it
        // later, inside d().
        this.service = service;
        this.activityPendingIntent = activityPendingIntent;
        this.mediaSessionProvider = Za.g_2.e(new MediaSessionProvider(this));
        // playAction and pauseAction both send PlaybackAction.PlayOrPause, and only their icon and
        // label differ.
        this.playAction = Za.g_2.e(new PlayOrPauseActionProvider(0, this));
        this.pauseAction = Za.g_2.e(new PauseAction(this));
        this.skipNextAction = Za.g_2.e(new SkipNextAction(0, this));
        this.skipPrevAction = Za.g_2.e(new SkipPrevAction(0, this));
        this.addFavoriteAction = Za.g_2.e(new AddToFavoritesAction(this));
        this.removeFavoriteAction = Za.g_2.e(new RemoveFromFavoritesAction(this));
        this.closeAction = Za.g_2.e(new LazyNotificationValue(0, this));
        // widgetComponents yields the bare CloseByNoti PendingIntent rather than a button.
        // getDeleteIntent exposes it.
        this.widgetComponents = Za.g_2.e(new WidgetComponentsProvider(0, this));
    }

    public final j1.k_2 buildAction(int iconResId, int textResId, PendingIntent intent) {
        // The label is resolved in the service's context each time a button is built.
        String string = this.service.getString(textResId);
        ob.k_2.d(string, "getString(...)");
        return new j1.k_2.a_2(iconResId, string, intent).a();
    }

    /** The service, as the context the notification is built in. */
    public final android.content.Context getContext() {
        return this.service;
    }

    /** Opens the app when the notification is tapped. */
    public final PendingIntent getContentIntent() {
        return this.activityPendingIntent;
    }

    /** Closes the player when the notification is swiped away (the CloseByNoti action). */
    public final Za.o_2 getDeleteIntent() {
        return this.widgetComponents;
    }

    /** The notification manager (built lazily). */
    public final Za.o_2 getNotificationManager() {
        return this.mediaSessionProvider;
    }
}
