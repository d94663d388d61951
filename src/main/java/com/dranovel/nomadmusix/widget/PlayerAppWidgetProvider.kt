package com.dranovel.nomadmusix.widget

import app.widget2.TrackWidgetRenderer

/** The small player widget (widget2_small, drawn by TrackWidgetRenderer). */
class PlayerAppWidgetProvider : RendererAppWidgetProvider(TrackWidgetRenderer::class.java)
