package app.melrebex

/** The restore of playlists from the backup (its invoke is in RestorePlaylistsInvoke.kt). */
typealias RestorePlaylistsUseCase = MelreBexRestorer
