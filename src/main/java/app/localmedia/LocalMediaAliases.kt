package app.localmedia

/** The use cases under the names their flow builders give them. */
typealias LocalAlbumFlowBuilderUseCase = GetLocalAlbumUseCase
typealias LocalArtistFlowBuilderUseCase = GetLocalArtistUseCase
typealias LocalFolderFlowBuilderUseCase = GetLocalFolderUseCase
typealias IsFavoriteTrackFlowBuilderUseCase = IsFavoriteFlowBuilder
typealias ChannelSource = GetLocalTrackUseCase
typealias SearchTracksUseCase = SearchLocalTracksUseCase
