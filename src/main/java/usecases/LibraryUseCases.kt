package usecases

/** The library use cases under the package the albums list imports them from. */
typealias GetSortOrderUseCase = app.localmedia.GetSortOrderUseCase
typealias SetSortOrderUseCase = app.localmedia.SetSortOrderUseCase
typealias GetLocalAlbumsUseCase = app.localmedia.GetLocalAlbumsUseCase
