/*
 * Fills an Epoxy controller with the lyrics list for the current PlayerLyricsState. With no lyrics
 * or no lines it adds nothing. Otherwise it adds, in order, a top spacer, one LyricLineModel_ per
 * line, a spacer, the buttons row and a bottom spacer. Each line's highlight, alpha and
 * clickability depend on whether the lyrics are synced and whether the line is the state's active
 * line. Each line's listener carries its index back to the fragment's lyrics view model.
 */
package app.player2;

import app.ui.listitems.DialogClickListener;
import app.ui.listitems.LyricLineModel_;
import app.ui.listitems.LyricsButtonsModel_;
import app.ui.listitems.LyricsButtonsPreviousHandler;
import app.ui.listitems.SpaceModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.ModelCollector;
import com.dranovel.nomadmusix.R;
import com.dranovel.nomadmusix.ui.player.PlayerLyricsFragment;
import java.util.Iterator;
import java.util.List;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import lyrics.LyricsSource;

public final class LyricsEpoxyControllerBuilder implements Function2 {
  public final PlayerLyricsFragment fragment;

  public LyricsEpoxyControllerBuilder(PlayerLyricsFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final Object invoke(Object receiver, Object stateArg) {
    ModelCollector controller = (EpoxyController) receiver;
    PlayerLyricsState state = (PlayerLyricsState) stateArg;
    PlayerLyricsFragment.Companion companion = PlayerLyricsFragment.companion;
    Intrinsics.checkNotNullParameter(controller, "$this$simpleController");
    Intrinsics.checkNotNullParameter(state, "state");
    LyricsSource lyrics = state.getLyrics();
    // Null lyrics and an empty line list both leave the controller empty, so the buttons row is
    // not shown either.
    if (lyrics == null) {
      return Unit.INSTANCE;
    } else {
      List<LyricsSource.LyricLine> lines = lyrics.lines;
      if (!lines.isEmpty()) {
        SpaceModel topSpace = new SpaceModel();
        // Fixed ids let Epoxy match the same spacer model across rebuilds.
        topSpace.id("topSpace");
        topSpace.heightRes(R.dimen.content_padding);
        controller.add(topSpace);
        Iterator iterator = ((Iterable) lines).iterator();

        int index = 0;

        while (iterator.hasNext()) {
          Object next = iterator.next();
          int lineIndex = index++;
          // A negative index means the int counter wrapped past Integer.MAX_VALUE;
          // throwIndexOverflow reports that.
          if (lineIndex < 0) {
            CollectionsKt.throwIndexOverflow();
            throw null;
          }

          LyricsSource.LyricLine line = (LyricsSource.LyricLine) next;
          boolean synced = lyrics.synced;

          // A line is active only when the lyrics are synced and its index equals
          // state.activeLineIndex; unsynced lyrics never highlight a line.
          boolean isActive = true;
          if (!lyrics.synced) {
            isActive = false;
          } else if (state.activeLineIndex != lineIndex) {
            isActive = false;
          }

          // Inactive lines of synced lyrics are dimmed
          float alpha = 0.9F;
          // Resulting alpha: 0.9 for the synced active line, 0.4 for other synced lines, 0.9 for
          // every unsynced line.
          if (synced && isActive) {
            alpha = 0.9F;
          } else {
            alpha = synced ? 0.4F : 0.9F;
          }

          LyricLineModel_ lineModel = new LyricLineModel_();
          // Ids take the form line.0, line.1 and so on, so a line keeps the same model id while
          // its index does not change.
          lineModel.id("line." + lineIndex);
          String text = line.text;
          lineModel.onMutation();
          lineModel.assignedAttributes.set(4);
          // Null text aborts the whole build with IllegalArgumentException rather than skipping
          // that line.
          if (text == null) {
            throw new IllegalArgumentException("text cannot be null");
          }
          lineModel.textData.setValue(text);
          lineModel.onMutation();
          lineModel.highlighted = isActive;
          lineModel.onMutation();
          lineModel.alpha = alpha;
          Integer lineTopInset = fragment.topInset;
          lineModel.onMutation();
          lineModel.topInset = lineTopInset;
          // Only synced lines with text can be clicked; for example, an empty line in synced
          // lyrics gets false.
          boolean clickable = synced && line.text.length() > 0;
          lineModel.onMutation();
          lineModel.clickable = clickable;
          LyricLineClickListener clickListener = new LyricLineClickListener(fragment, lineIndex);
          lineModel.onMutation();
          lineModel.clickListener = clickListener;
          controller.add(lineModel);
        }

        SpaceModel toolbarSpace = new SpaceModel();
        toolbarSpace.id("toolbarSpace");
        toolbarSpace.heightRes(R.dimen.content_padding);
        controller.add(toolbarSpace);
        
        LyricsButtonsModel_ buttonsModel = new LyricsButtonsModel_();
        buttonsModel.id("lyricsButtons");
        // Insets are copied into the model at build time, so a later inset change shows only after
        // the next rebuild.
        int topInset = fragment.topInset;
        buttonsModel.onMutation();
        buttonsModel.topInset = topInset;
        int bottomInset = fragment.bottomInset;
        buttonsModel.onMutation();
        buttonsModel.bottomInset = bottomInset;
        LyricsButtonsPreviousHandler previousHandler = new LyricsButtonsPreviousHandler(1, fragment);
        buttonsModel.onMutation();
        buttonsModel.previousListener = previousHandler;
        DialogClickListener dialogListener = new DialogClickListener(2, fragment);
        buttonsModel.onMutation();
        buttonsModel.dialogListener = dialogListener;
        controller.add(buttonsModel);
        
        SpaceModel bottomSpace = new SpaceModel();
        bottomSpace.id("bottomSpace");
        bottomSpace.heightRes(R.dimen.content_padding);
        controller.add(bottomSpace);
        return Unit.INSTANCE;
      } else {
        return Unit.INSTANCE;
      }
    }
  }
}
