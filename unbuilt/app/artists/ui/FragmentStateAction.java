/*
 * Holds three captured objects and a $r8$classId that decides how invoke uses them. For case 0 the
 * objects are an ArtistsFragment, the clicked Artist and its View. Given the current ArtistsState,
 * this branch reports the click and then either toggles the artist's selection in edit mode or
 * opens an ArtistFragment with a shared-element transition. For the default case the objects are a
 * SearchState, an EpoxyController and a SearchAllResultFragment. Given the AdState, this branch
 * adds, in order, an optional ad row, an optional YouTube search row, one section per non-empty
 * result type, and finally either an empty-result row or a spacer.
 */
package app.artists.ui;

import android.view.View;

import analytics.Screens;

import app.ads.AdState;
import app.ads.SearchAllResultState;
import app.fragments.FragmentActivityLookup;
import app.mediadatabase.Album;
import app.mediadatabase.Artist;
import app.mediadatabase.Folder;
import app.mediadatabase.GenreItem;
import app.mediadatabase.TrackItem;
import app.navigation.AlbumMenuHost;
import app.playlist.PlaylistName;
import app.playlistmenu.PlaylistMenuClickListener;
import app.remoteconfig.ConfigDefaults;
import app.search.SearchState;
import searchresults.AlbumItemsBuilder;
import searchresults.ArtistItemsBuilder;
import searchresults.FolderItemsBuilder;
import searchresults.GenreItemsBuilder;
import searchresults.PlaylistItemsBuilder;
import searchresults.TrackItemsBuilder;
import app.ui.actions.ViewAllClickListener;
import app.ui.listitems.ActionClickListener;
import app.ui.listitems.ButtonClickListener;
import app.ui.listitems.EmptyResultModel;
import app.ui.listitems.ListClickListener;
import app.ui.listitems.SetPositionAction;
import app.ui.listitems.SpaceModel;
import app.ui.listitems.SpaceView;
import app.ui.listitems.TracksHeaderModel;
import app.ui.listitems.ViewAllModel;
import app.ui.listitems.YouTubeSearchModel;
import app.ui.thumbnail.SearchAdCheckProvider;
import app.ui.thumbnail.SearchAdLoadProvider;
import app.ui.widgets.ClickListener;
import app.ui.widgets.FragmentClickListener;
import app.viewmodel.ArgsHelpers;
import app.viewmodel.ViewModelSubscriptions;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;

import com.dranovel.nomadmusix.R;
import com.dranovel.nomadmusix.ui.artist.ArtistFragment;
import com.dranovel.nomadmusix.ui.artists.ArtistsFragment;
import com.dranovel.nomadmusix.ui.melrebex.PlaylistDialogClickListener;
import com.dranovel.nomadmusix.ui.search.result.SearchAllResultFragment;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final /* synthetic */ class FragmentStateAction implements Function1 {
    /**
     * Chooses the branch in invoke: 0 for the artist click, anything else for the search-result
     * build.
     */
    public final /* synthetic */ int $r8$classId;
    /**
     * An ArtistsFragment for case 0, a SearchState otherwise.
     */
    public final /* synthetic */ Object f$0;
    /**
     * The clicked Artist for case 0, the EpoxyController to fill otherwise.
     */
    public final /* synthetic */ Object f$1;
    /**
     * The clicked View for case 0, the SearchAllResultFragment otherwise.
     */
    public final /* synthetic */ Object f$2;

    /**
     * Unlike the other actions here, the branch selector is the last argument, after the three
     * captured objects.
     */
    public /* synthetic */ FragmentStateAction(Object obj, Object obj2, Object obj3, int i) {
        this.$r8$classId = i;
        this.f$0 = obj;
        this.f$1 = obj2;
        this.f$2 = obj3;
    }

    // 0: artist item click in the artists list; otherwise: builds the search-all result models
    @Override
    public final Object invoke(Object obj) {
        int i;
        boolean z;
        // Both branches return Unit; all the work is side effects on the fragment or on the
        // controller.
        switch (this.$r8$classId) {
            case 0:
                ArtistsState state = (ArtistsState) obj;
                ArtistsFragment artistsFragment = (ArtistsFragment) this.f$0;
                KProperty<Object>[] delegatedProperties = ArtistsFragment.delegatedProperties;
                Intrinsics.checkNotNullParameter(state, "state");
                // The click is reported to the artists screen analytics before either branch runs,
                // so edit-mode taps are counted too.
                Screens.ArtistsScreen.INSTANCE.click("artist").done();
                // Edit mode is read from the state passed to invoke, not from the fragment.
                if (state.isEditMode) {
                    String str = ((Artist) this.f$1).id;
                    artistsFragment.getClass();
                    Intrinsics.checkNotNullParameter(str, "itemId");
                    // In edit mode a tap only flips the artist's selection through
                    // selectionHelper; no navigation happens.
                    artistsFragment.selectionHelper.toggleSelection(str);
                } else {
                    String str2 = ((Artist) this.f$1).id;
                    View view = (View) this.f$2;
                    artistsFragment.getClass();
                    // The clicked view must carry a transition name: a null here makes
                    // checkNotNullExpressionValue throw.
                    String transitionName = view.getTransitionName();
                    Intrinsics.checkNotNullExpressionValue(transitionName, "getTransitionName(...)");
                    // The view's name is wrapped in ArtistFragment.TransitionName so the new
                    // fragment receives it in its arguments.
                    ArtistFragment.TransitionName transitionName2 = new ArtistFragment.TransitionName(transitionName);
                    ArtistFragment.Companion.getClass();
                    Intrinsics.checkNotNullParameter(str2, "artistName");
                    ArtistFragment artistFragment = new ArtistFragment();
                    // The artist id goes in as the artistName argument, together with the
                    // transition name, and both are written into the fragment's arguments by
                    // ArgsHelpers.toBundle.
                    artistFragment.setArguments(ArgsHelpers.toBundle(new ArtistFragment.Args(str2, transitionName2)));
                    AlbumMenuHost.SharedElementBuilder sharedElementBuilder = new AlbumMenuHost.SharedElementBuilder();
                    String transitionName3 = view.getTransitionName();
                    Intrinsics.checkNotNullExpressionValue(transitionName3, "getTransitionName(...)");
                    // The same view and name are registered as the shared element, so the name
                    // handed to the host matches the one stored in the new fragment's arguments.
                    sharedElementBuilder.addSharedElement(view, transitionName3);
                    AlbumMenuHost findAlbumMenuHost = FragmentActivityLookup.findAlbumMenuHost(artistsFragment);
                    // If no AlbumMenuHost is found from the fragment, the ArtistFragment is built
                    // but never shown.
                    if (findAlbumMenuHost != null) {
                        findAlbumMenuHost.pushFragment(artistFragment, sharedElementBuilder);
                    }
                }
                return Unit.INSTANCE;
            default:
                // In this branch invoke receives the AdState; the search results themselves come
                // from the captured SearchState.
                AdState adState = (AdState) obj;
                SearchState searchState = (SearchState) this.f$0;
                EpoxyController epoxyController = (EpoxyController) this.f$1;
                SearchAllResultFragment searchAllResultFragment = (SearchAllResultFragment) this.f$2;
                KProperty<Object>[] delegatedProperties2 = SearchAllResultFragment.delegatedProperties;
                Intrinsics.checkNotNullParameter(adState, "adState");
                List<TrackItem> list = searchState.tracks;
                // Each result list gets a flag that is set only when the list is non-null and
                // non-empty; these six flags decide which sections are added below.
                if (list == null || list.isEmpty()) {
                    i = 0;
                } else {
                    i = 1;
                }
                List<Album> list2 = searchState.albums;
                if (list2 == null || list2.isEmpty()) {
                    z = false;
                } else {
                    z = true;
                }
                List<Artist> list3 = searchState.artists;
                int i2 = 1;
                if (list3 == null || list3.isEmpty()) {
                    i2 = 0;
                }
                List<Folder> list4 = searchState.folders;
                boolean z2 = true;
                if (list4 == null || list4.isEmpty()) {
                    z2 = false;
                }
                List<GenreItem> list5 = searchState.genres;
                int i3 = 1;
                if (list5 == null || list5.isEmpty()) {
                    i3 = 0;
                }
                List<PlaylistName> list6 = searchState.playlistNames;
                int i4 = 1;
                if (list6 == null || list6.isEmpty()) {
                    i4 = 0;
                }
                // hasNoItems is asked of SearchState separately and only decides the closing row:
                // the empty-result row or the spacer.
                boolean hasNoItems = searchState.hasNoItems();
                // When ads are visible, the ad row is added first, so it sits above every other
                // row.
                if (adState.visible) {
                    // The ad row is reset before setup, then given the query, a
                    // SearchAdLoadProvider and a SearchAdCheckProvider (both built with 1), and an
                    // IsFavoriteTrackFlowBuilderUseCase click action bound to the fragment.
                    SetPositionAction setPositionAction = new SetPositionAction();
                    setPositionAction.reset();
                    // The query comes from the fragment's SearchAllResultState, not from the
                    // captured searchState.
                    setPositionAction.setQuery(((SearchAllResultState) searchAllResultFragment.viewModelLazy.getValue()).query);
                    setPositionAction.setLoadAd(new SearchAdLoadProvider(1));
                    setPositionAction.setCheckAd(new SearchAdCheckProvider(1));
                    setPositionAction.setOnClick(new IsFavoriteTrackFlowBuilderUseCase(1, searchAllResultFragment));
                    epoxyController.add(setPositionAction);
                }
                // The YouTube search row depends on the ConfigDefaults flag enableYouTubeSearch,
                // which is read each time this build runs.
                if (((Boolean) ConfigDefaults.enableYouTubeSearch.getValue()).booleanValue()) {
                    YouTubeSearchModel youTubeSearchModel = new YouTubeSearchModel();
                    youTubeSearchModel.id((CharSequence) "searchYouTube");
                    String inputQuery = wb.r_2.K(searchState.query).toString();
                    // onMutation is called before each direct field write; it is Epoxy's check
                    // against changing a model after it has been added.
                    youTubeSearchModel.onMutation();
                    youTubeSearchModel.attributesSet.set(0);
                    if (inputQuery != null) {
                        youTubeSearchModel.query.set(inputQuery);
                        PlaylistDialogClickListener playlistDialogClickListener = new PlaylistDialogClickListener(searchAllResultFragment, 1);
                        youTubeSearchModel.onMutation();
                        youTubeSearchModel.clickListener = playlistDialogClickListener;
                        epoxyController.add(youTubeSearchModel);
                    } else {
                        throw new IllegalArgumentException("query cannot be null");
                    }
                }
                // The track section passes ab.u_2.C(list, 5) to TrackItemsBuilder and adds a View
                // All row only for more than five tracks. Seven tracks give a header, the builder
                // and a View All row, while five tracks give no View All row.
                if (list != null && i != 0) {
                    TracksHeaderModel tracksHeaderModel = new TracksHeaderModel();
                    tracksHeaderModel.id((CharSequence) "tracksHeader");
                    tracksHeaderModel.titleRes(R.string.common_tracks);
                    epoxyController.add(tracksHeaderModel);
                    // The list goes through ab.u_2.C before the builder is created, while the size
                    // test below uses the full list.
                    List take = ab.u_2.C(list, 5);
                    searchAllResultFragment.getClass();
                    // Item rows are not added directly. Instead, the builder is subscribed against
                    // the fragment's view lifecycle owner, which Android provides only while the
                    // fragment has a view.
                    ViewModelSubscriptions.subscribe(searchAllResultFragment.getViewLifecycleOwner(), new TrackItemsBuilder(take, epoxyController, searchAllResultFragment));
                    if (list.size() > 5) {
                        ViewAllModel viewAllModel = new ViewAllModel();
                        viewAllModel.id((CharSequence) "viewTracks");
                        viewAllModel.clickListener(new ListClickListener(2, searchAllResultFragment));
                        epoxyController.add(viewAllModel);
                    }
                }
                // Albums, artists, folders, genres and playlists repeat the track pattern with 3
                // in place of 5: three albums give no View All row, four give one.
                if (list2 != null && z) {
                    TracksHeaderModel tracksHeaderModel2 = new TracksHeaderModel();
                    tracksHeaderModel2.id((CharSequence) "albumsHeader");
                    tracksHeaderModel2.titleRes(R.string.common_albums);
                    epoxyController.add(tracksHeaderModel2);
                    List take2 = ab.u_2.C(list2, 3);
                    searchAllResultFragment.getClass();
                    ViewModelSubscriptions.subscribe(searchAllResultFragment.getViewLifecycleOwner(), new AlbumItemsBuilder(take2, epoxyController, searchAllResultFragment));
                    if (list2.size() > 3) {
                        ViewAllModel viewAllModel2 = new ViewAllModel();
                        viewAllModel2.id((CharSequence) "viewAlbums");
                        // Each section's View All row uses a different listener type, and each
                        // listener is given the fragment.
                        viewAllModel2.clickListener(new ViewAllClickListener(searchAllResultFragment, 1));
                        epoxyController.add(viewAllModel2);
                    }
                }
                if (list3 != null && i2 != 0) {
                    TracksHeaderModel tracksHeaderModel3 = new TracksHeaderModel();
                    tracksHeaderModel3.id((CharSequence) "artistsHeader");
                    tracksHeaderModel3.titleRes(R.string.common_artists);
                    epoxyController.add(tracksHeaderModel3);
                    List take3 = ab.u_2.C(list3, 3);
                    searchAllResultFragment.getClass();
                    ViewModelSubscriptions.subscribe(searchAllResultFragment.getViewLifecycleOwner(), new ArtistItemsBuilder(take3, epoxyController, searchAllResultFragment));
                    if (list3.size() > 3) {
                        ViewAllModel viewAllModel3 = new ViewAllModel();
                        viewAllModel3.id((CharSequence) "viewArtists");
                        viewAllModel3.clickListener(new ClickListener(3, searchAllResultFragment));
                        epoxyController.add(viewAllModel3);
                    }
                }
                // Section ids differ per type (tracksHeader, albumsHeader, foldersHeader and so
                // on) because all sections share one controller.
                if (list4 != null && z2) {
                    TracksHeaderModel tracksHeaderModel4 = new TracksHeaderModel();
                    tracksHeaderModel4.id((CharSequence) "foldersHeader");
                    tracksHeaderModel4.titleRes(R.string.common_folders);
                    epoxyController.add(tracksHeaderModel4);
                    List take4 = ab.u_2.C(list4, 3);
                    searchAllResultFragment.getClass();
                    ViewModelSubscriptions.subscribe(searchAllResultFragment.getViewLifecycleOwner(), new FolderItemsBuilder(take4, epoxyController, searchAllResultFragment));
                    if (list4.size() > 3) {
                        ViewAllModel viewAllModel4 = new ViewAllModel();
                        viewAllModel4.id((CharSequence) "viewFolders");
                        viewAllModel4.clickListener(new FragmentClickListener(searchAllResultFragment, 2));
                        epoxyController.add(viewAllModel4);
                    }
                }
                if (list5 != null && i3 != 0) {
                    TracksHeaderModel tracksHeaderModel5 = new TracksHeaderModel();
                    tracksHeaderModel5.id((CharSequence) "genresHeader");
                    tracksHeaderModel5.titleRes(R.string.common_genres);
                    epoxyController.add(tracksHeaderModel5);
                    List take5 = ab.u_2.C(list5, 3);
                    searchAllResultFragment.getClass();
                    ViewModelSubscriptions.subscribe(searchAllResultFragment.getViewLifecycleOwner(), new GenreItemsBuilder(take5, epoxyController, searchAllResultFragment));
                    if (list5.size() > 3) {
                        ViewAllModel viewAllModel5 = new ViewAllModel();
                        viewAllModel5.id((CharSequence) "viewGenres");
                        viewAllModel5.clickListener(new PlaylistMenuClickListener(searchAllResultFragment, 1));
                        epoxyController.add(viewAllModel5);
                    }
                }
                // Playlist names get the same treatment, with PlaylistItemsBuilder and an
                // ActionClickListener on the View All row.
                if (list6 != null && i4 != 0) {
                    TracksHeaderModel tracksHeaderModel6 = new TracksHeaderModel();
                    tracksHeaderModel6.id((CharSequence) "playlistsHeader");
                    tracksHeaderModel6.titleRes(R.string.common_playlists);
                    epoxyController.add(tracksHeaderModel6);
                    List take6 = ab.u_2.C(list6, 3);
                    searchAllResultFragment.getClass();
                    ViewModelSubscriptions.subscribe(searchAllResultFragment.getViewLifecycleOwner(), new PlaylistItemsBuilder(take6, epoxyController, searchAllResultFragment));
                    if (list6.size() > 3) {
                        ViewAllModel viewAllModel6 = new ViewAllModel();
                        viewAllModel6.id((CharSequence) "viewPlaylists");
                        viewAllModel6.clickListener(new ActionClickListener(2, searchAllResultFragment));
                        epoxyController.add(viewAllModel6);
                    }
                }
                // Exactly one closing row is added: the empty-result row when hasNoItems is true,
                // otherwise a listSpace spacer.
                if (hasNoItems) {
                    EmptyResultModel emptyResultModel = new EmptyResultModel();
                    emptyResultModel.id((CharSequence) "emptyResult");
                    ButtonClickListener buttonClickListener = new ButtonClickListener(2, searchAllResultFragment);
                    emptyResultModel.onMutation();
                    emptyResultModel.clickListener = buttonClickListener;
                    // The hint shows only when the state allows the tip and
                    // totalFilteredTrackCount is at most starterTipCount. If that count were 10,
                    // 10 tracks would show the hint and 11 would not.
                    boolean z3 = false;
                    if (searchState.showSearchEmptyResultTip) {
                        int intValue = ((Number) ConfigDefaults.starterTipCount.getValue()).intValue();
                        if (searchState.totalFilteredTrackCount <= intValue) {
                            z3 = true;
                        }
                    }
                    emptyResultModel.onMutation();
                    emptyResultModel.showHint = z3;
                    epoxyController.add(emptyResultModel);
                } else {
                    // This spacer gets no height here, unlike the bottom sheet spacer in
                    // EpoxyBuildAction.
                    EpoxyModel<SpaceView> spaceModel = new SpaceModel();
                    spaceModel.id((CharSequence) "listSpace");
                    epoxyController.add(spaceModel);
                }
                // Unit is returned; all output lives in the controller and in the subscriptions
                // made above.
                return Unit.INSTANCE;
        }
    }
}
