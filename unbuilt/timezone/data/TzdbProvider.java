/*
 * Supplies time-zone rules from the TZDB.dat asset bundled with the application: load opens the
 * asset, parses it into a TzdbDataReader and registers that reader with ZoneRulesRegistry.
 */
package timezone.data;

import com.dranovel.nomadmusix.MusicApplication;

import java.io.IOException;
import java.io.InputStream;

import zonerules.TzdbDataReader;
import zonerules.ZoneRulesProviderBase;
import zonerules.ZoneRulesRegistry;

public final class TzdbProvider extends ZoneRulesProviderBase {

  public final MusicApplication application;
  public final String tzdbAssetPath;

  public TzdbProvider(MusicApplication application) {
    this.application = application;
    this.tzdbAssetPath = "org/threeten/bp/TZDB.dat";
  }

  @Override
  public final void load() {
    InputStream inputStream = null;
    TzdbDataReader providerData;
    try {
      inputStream = application.getAssets().open(tzdbAssetPath);
      // The stream is closed in the finally block right after this constructor returns, so the
      // reader has to read everything it needs during construction.
      providerData = new TzdbDataReader(inputStream);
    } catch (IOException e) {
      // A missing or unreadable asset ends load with IllegalStateException, and nothing is
      // registered; a failure while closing the stream is ignored.
      throw new IllegalStateException(tzdbAssetPath + " missing from assets", e);
    } finally {
      if (inputStream != null) {
        try {
          inputStream.close();
        } catch (IOException ignored) {
        }
      }
    }
    ZoneRulesRegistry.registerProvider(providerData);
  }
}
