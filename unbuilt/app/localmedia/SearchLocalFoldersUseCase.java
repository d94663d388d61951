package app.localmedia;

import app.collections2.Intrinsics;
import app.mediadatabase.FolderRepository;
import app.settings2.AppPrefs;

public final class SearchLocalFoldersUseCase {
    public final AppPrefs appSettings;
    public final FolderRepository repository;

    /**
     * Both dependencies are checked for null. The invoke step reads the hidden folders from
     * appSettings.
     */
    public SearchLocalFoldersUseCase(FolderRepository repository, AppPrefs appSettings) {
        Intrinsics.checkNotNullParameter(repository, "repository");
        Intrinsics.checkNotNullParameter(appSettings, "appSettings");
        this.repository = repository;
        this.appSettings = appSettings;
    }
}
