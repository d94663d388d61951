package localmedia

/** The local-media use cases under the package some view models import them from. */
typealias RemoveFromFavoritesUseCase = app.localmedia.RemoveFromFavoritesUseCase
typealias GetSortOrderUseCase = app.localmedia.GetSortOrderUseCase
typealias SetSortOrderUseCase = app.localmedia.SetSortOrderUseCase
typealias SearchLocalTracksUseCase = app.localmedia.SearchLocalTracksUseCase
typealias LocalFolderFlowBuilderUseCase = app.localmedia.GetLocalFolderUseCase
