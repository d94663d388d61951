package com.dranovel.nomadmusix.widget.providers

import app.widget2.RemoteWidgetRendererCompact
import com.dranovel.nomadmusix.widget.RendererAppWidgetProvider

/** The medium player widget (widget_compact, drawn by RemoteWidgetRendererCompact). */
class MediumPlayerAppWidgetProvider : RendererAppWidgetProvider(RemoteWidgetRendererCompact::class.java)
