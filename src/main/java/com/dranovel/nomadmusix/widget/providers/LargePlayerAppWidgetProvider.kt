package com.dranovel.nomadmusix.widget.providers

import app.widget2.RemoteWidgetRenderer
import com.dranovel.nomadmusix.widget.RendererAppWidgetProvider

/** The large player widget (widget, drawn by RemoteWidgetRenderer). */
class LargePlayerAppWidgetProvider : RendererAppWidgetProvider(RemoteWidgetRenderer::class.java)
