package com.dranovel.nomadmusix.ui.dormetix.result

import android.net.Uri
import androidx.fragment.app.Fragment
import com.airbnb.epoxy.EpoxyController
import java.io.File

// Kind 0 stores the output file in the result state; any other kind builds
// Epoxy models only while the fragment still has a view and is not being removed.
class ResultStateAction(
  private val payload: Any?,
  private val kind: Int,
  private val extra: Any?
) : Function1<Any, Any> {
  override fun invoke(p1: Any): Any {
    when (kind) {
      0 -> {
        val state = p1 as DormeTixResultState
        val outFilePath = extra as String
        // A path with no separator is its own name: "/x/a.mp3" gives "a.mp3", and "a.mp3" stays
        // "a.mp3".
        val fileName = outFilePath.substringAfterLast(File.separator, outFilePath)
        return state.copy(
          outContentUri = payload as Uri?,
          outFilePath = outFilePath,
          outFileName = fileName
        )
      }
      else -> {
        val controller = p1 as EpoxyController
        val fragment = payload as Fragment
        // Builds no models for a detached or departing fragment.
        val safeFragmentTarget = fragment.view != null && !fragment.isRemoving
        if (safeFragmentTarget) {
          (extra as Function1<EpoxyController, Any>).invoke(controller)
        }
        // Non-zero kinds return Unit, not a state.
        return Unit
      }
    }
  }
}
