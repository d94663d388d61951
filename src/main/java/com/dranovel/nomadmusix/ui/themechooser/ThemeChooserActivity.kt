package com.dranovel.nomadmusix.ui.themechooser

import base.BaseActivity

/**
 * The theme chooser screen, with what the built code does with it: ToolbarActionRunnable (kind 1)
 * closes it. The screen itself is not built yet; nothing opens it.
 */
class ThemeChooserActivity : BaseActivity()
