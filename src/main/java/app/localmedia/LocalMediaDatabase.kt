package app.localmedia

/** The sort-order use case under the name the folders list reads its stored order by (sortOrderStore). */
typealias LocalMediaDatabase = GetSortOrderUseCase

/** The folder use case under the name the folders list reads the folder list by (folderLoader.resultFlow). */
typealias MusicLibrary = GetLocalFolderUseCase
