package com.dranovel.nomadmusix.ui.player

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.dranovel.nomadmusix.ui.shared.core.BaseAppFragment

/**
 * Base of the screen the main screen's player sheet holds (MainActivity.playerFragment); the sheet
 * removes it when it is hidden.
 */
abstract class BasePlayerFragment<VB : ViewBinding>(
    bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> VB,
    hasOptionsMenu: Boolean,
) : BaseAppFragment<VB>(bindingInflater, hasOptionsMenu)
