package app.playlist.usecases

/** The playlist-name search under the name the search screen injects it by. */
typealias SearchPlaylistNamesUseCase = app.localmedia.SearchLocalPlaylistsUseCase
