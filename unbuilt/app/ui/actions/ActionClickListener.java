/*
 * Dispatches clicks by an action code and an untyped target given at construction, each code
 * casting the target to the screen it serves. Code 0 plays all of an artist's tracks, code 1 saves
 * a widget configuration, code 2 forwards a playlist row click, code 3 passes the restore dialog's
 * view model to Q0_2.a, code 4 saves the selected tracks to a playlist, and any other code opens
 * the create-playlist dialog. Several branches read the current state from the view model's state
 * store at click time instead of keeping a copy.
 */
package app.ui.actions;

import app.addtracks.AddTracksAction;
import app.addtracks.AddTracksCallback;
import app.analytics.AnalyticsEvents;
import app.artists.ui.MixedStateFunction;
import app.billing.PremiumStatus;
import app.fragments.FragmentNavigation;
import app.navigation.Navigator;
import app.playback.QueueAction;
import app.playlist.PlaylistName;
import app.ui.binding.AddTracksToPlaylistBinding;
import app.ui.listitems.PlaylistItemView;
import app.ui.widgets.WidgetConfigureState;
import app.widget.WidgetBackgroundType;
import app.widget.WidgetButtonStyle;
import app.widget.WidgetPreferences;
import app.widget.WidgetStyle;

import V2.Q0_2;

import android.content.ComponentName;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.dranovel.nomadmusix.ui.artistmenudialog.ArtistMenuDialogFragment;
import com.dranovel.nomadmusix.ui.playlist.AddTracksToPlaylistFragment;
import com.dranovel.nomadmusix.ui.playlist.AddTracksToPlaylistViewModel;
import com.dranovel.nomadmusix.ui.melrebex.PlaylistAskRestoreDialogFragment;
import com.dranovel.nomadmusix.ui.playlistcreatedialog.PlaylistCreateDialogFragment;
import com.dranovel.nomadmusix.ui.playlists.PlaylistsFragment;
import com.dranovel.nomadmusix.ui.widgetconfigure.WidgetConfigureFragment;
import com.dranovel.nomadmusix.ui.widgetconfigure.WidgetConfigureViewModel;

import app.collections2.k_2;

import playlists.PlaylistsState;

public final class ActionClickListener implements View.OnClickListener {
    public final int action;
    public final Object target;

    public ActionClickListener(int i, Object obj) {
        this.action = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                AnalyticsEvents.ArtistMenu.INSTANCE.event("playAll").log();
                ArtistMenuDialogFragment artistMenuDialogFragment = (ArtistMenuDialogFragment) this.target;
                // StateFunction kind 0 is the completion callback; it dismisses the menu whatever
                // boolean result the action reports.
                artistMenuDialogFragment.getViewModel().performAction(QueueAction.PlayAll, new StateFunction(0, artistMenuDialogFragment));
                return;
            case 1:
                WidgetConfigureFragment widgetConfigureFragment = (WidgetConfigureFragment) this.target;
                // Premium status is read once and gates both checks below. A non-default button
                // style or an album background without premium shows the premium prompt, saves
                // nothing and leaves the activity open.
                boolean z = ((PremiumStatus) widgetConfigureFragment.premiumStatus.getValue()).isPremium();
                WidgetConfigureState state = (WidgetConfigureState) widgetConfigureFragment.getViewModel().getConfig().getStateStore().getState();
                // The button style is checked before the background type, so a non-premium user
                // who picked both premium options sees only the button-style prompt.
                if (state.buttonStyle != WidgetButtonStyle.Default && !z) {
                    widgetConfigureFragment.showPremiumRequired(2131821597, "widget_buttons");
                } else {
                    WidgetConfigureState state2 = (WidgetConfigureState) widgetConfigureFragment.getViewModel().getConfig().getStateStore().getState();
                    if (state2.backgroundType == WidgetBackgroundType.Album && !z) {
                        widgetConfigureFragment.showPremiumRequired(2131821596, "widget");
                    } else {
                        // With appWidgetId 0 nothing is saved, no broadcast or result is sent, and
                        // the activity only finishes.
                        if (widgetConfigureFragment.appWidgetId != 0) {
                            WidgetConfigureViewModel viewModel = widgetConfigureFragment.getViewModel();
                            WidgetConfigureState state3 = (WidgetConfigureState) viewModel.getConfig().getStateStore().getState();
                            WidgetStyle style = (WidgetStyle) state3.style.getValue();
                            WidgetPreferences widgetPreferences = viewModel.widgetPreferences;
                            int widgetId = viewModel.widgetId;
                            // The view model's own widgetId builds the preference keys, so each
                            // widget keeps its own button style, background and opacity; apply
                            // writes them to disk in the background.
                            if (widgetId != 0) {
                                ((SharedPreferences) widgetPreferences.preferences.getValue()).edit()
                                        .putInt(WidgetPreferences.Keys.buttonStyleKey(widgetId), style.buttonStyle.id)
                                        .putString(WidgetPreferences.Keys.backgroundTypeKey(widgetId), style.backgroundType.key)
                                        .putInt(WidgetPreferences.Keys.opacityKey(widgetId), style.opacity)
                                        .apply();
                            }
                            ComponentName provider = widgetConfigureFragment.widgetProvider;
                            // widgetProvider has to be set by now; when it is null the name goes
                            // to k_2.i and the method throws before any broadcast or result.
                            if (provider == null) {
                                k_2.i("widgetProvider");
                                throw null;
                            }
                            int appWidgetId = widgetConfigureFragment.appWidgetId;
                            if (appWidgetId != 0) {
                                kc.a_2.a.h("requestWidgetUpdate: widgetId: " + provider + " / " + appWidgetId);
                                // An explicit APPWIDGET_UPDATE broadcast to the provider, carrying
                                // only this id in appWidgetIds, asks it to redraw just this widget
                                // with the saved style.
                                Intent intent = new Intent();
                                intent.setComponent(provider);
                                intent.setAction("android.appwidget.action.APPWIDGET_UPDATE");
                                intent.putExtra("appWidgetIds", new int[]{appWidgetId});
                                widgetConfigureFragment.requireContext().sendBroadcast(intent);
                            }
                            Intent intent = new Intent();
                            intent.putExtra("appWidgetId", widgetConfigureFragment.appWidgetId);
                            // Result code -1 is Activity.RESULT_OK; with the appWidgetId extra,
                            // this is the reply the widget host expects from a configuration
                            // activity before it places the widget.
                            widgetConfigureFragment.requireActivity().setResult(-1, intent);
                        }
                        widgetConfigureFragment.requireActivity().finish();
                    }
                }
                return;
            case 2:
                PlaylistItemView itemView = (PlaylistItemView) this.target;
                PlaylistName playlistName = itemView.playlist;
                if (playlistName != null) {
                    PlaylistItemView.Listener listener = itemView.listener;
                    if (listener != null) {
                        listener.onItemClick(playlistName);
                        return;
                    }
                    return;
                }
                return;
            case 3:
                PlaylistAskRestoreDialogFragment playlistAskRestoreDialogFragment = (PlaylistAskRestoreDialogFragment) this.target;
                Q0_2.a(playlistAskRestoreDialogFragment.getViewModel(), new MixedStateFunction(2, playlistAskRestoreDialogFragment));
                return;
            case 4:
                AddTracksToPlaylistFragment addTracksToPlaylistFragment = (AddTracksToPlaylistFragment) this.target;
                AnalyticsEvents.AddTracksToPlaylist.INSTANCE.event("toolbarFinish").log();
                // isSaving is set before the save is started, so a second tap on the finish button
                // while the flag is set does nothing.
                if (!addTracksToPlaylistFragment.isSaving) {
                    addTracksToPlaylistFragment.isSaving = true;
                    androidx.viewbinding.ViewBinding binding = addTracksToPlaylistFragment.binding;
                    k_2.b(binding);
                    // The checkbox state is read once at click time and given both to the
                    // AddTracksAction and to its AddTracksCallback, so both see the same value.
                    boolean isChecked = ((AddTracksToPlaylistBinding) binding).checkBox.isChecked();
                    AddTracksToPlaylistViewModel viewModel = addTracksToPlaylistFragment.getViewModel();
                    AddTracksCallback callback = new AddTracksCallback(addTracksToPlaylistFragment, isChecked);
                    viewModel.getClass();
                    viewModel.a0(new AddTracksAction(viewModel, isChecked, callback));
                    return;
                }
                return;
            default:
                PlaylistsFragment playlistsFragment = (PlaylistsFragment) this.target;
                PlaylistsState playlistsState = (PlaylistsState) playlistsFragment.getViewModel().getConfig().getStateStore().getState();
                // While the playlists screen is in editing mode, the create button does nothing.
                if (!playlistsState.isEditing()) {
                    AnalyticsEvents.Playlists.INSTANCE.event("create").log();
                    // The dialog is shown only when a navigator is found, and then through this
                    // fragment's child fragment manager.
                    PlaylistCreateDialogFragment playlistCreateDialogFragment = PlaylistCreateDialogFragment.Companion.newInstance(PlaylistCreateDialogFragment.Companion, null, null, 3);
                    Navigator navigator = FragmentNavigation.findNavigator(playlistsFragment);
                    if (navigator != null) {
                        FragmentManager childFragmentManager = playlistsFragment.getChildFragmentManager();
                        k_2.d(childFragmentManager, "getChildFragmentManager(...)");
                        navigator.showDialog(childFragmentManager, playlistCreateDialogFragment);
                    }
                    return;
                }
                return;
        }
    }
}
