package firebase.abt;

import app.analytics.AnalyticsApi;
import app.analytics.AnalyticsApi.UserProperty;
import app.callback.AnalyticsProvider;

import com.google.firebase.abt.AbtException;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

/**
 * Updates the Analytics SDK user properties to reflect the given A/B Testing experiments.
 */
public final class AbtExperimentSync {

  public final AnalyticsProvider<AnalyticsApi> analyticsConnector;
  /**
   * Stays null until the first sync with a non-empty experiment list, then caches the Analytics
   * limit for later calls.
   */
  public Integer maxUserProperties;
  
  /**
   * @param analyticsConnector The Analytics SDK Api interface to use.
   */
  public AbtExperimentSync(AnalyticsProvider<AnalyticsApi> analyticsConnector) {
    this.analyticsConnector = analyticsConnector;
    maxUserProperties = null;
  }

  /**
   * Checks if an experiment with the same name and value exists.
   * @param experiments A list of experiments to check against.
   * @param targetExperiment The experiment to find.
   * @return {@code true} if a match was found, {@code false} otherwise.
   */
  public static boolean containsExperiment(
      ArrayList<ExperimentPayload> experiments,
      ExperimentPayload targetExperiment) {
    // A match needs both name and value. The same name with a new value counts as a different
    // experiment, so the old property is cleared and the new one set.
    String searchKey = targetExperiment.getName();
    String searchValue = targetExperiment.getValue();

    Iterator<ExperimentPayload> iterator = experiments.iterator();
    while (iterator.hasNext()) {
      ExperimentPayload experiment = iterator.next();
      if (experiment.getName().equals(searchKey) && experiment.getValue().equals(searchValue)) {
        return true;
      }
    }
    return false;
  }

  /**
   * Update the Analytics SDK to round the provided experiments out into appropriate user
   * properties.
   * @param experiments A non-null list of A/B Testing experiments.
   */
  public final void syncExperiments(ArrayList<Map<String, Object>> experiments) throws AbtException {
    // Analytics availability is checked again before each branch reads from it.
    if (analyticsConnector.get() == null) {
      throw new AbtException("The Analytics SDK is not available. Please check that"
          + " the Analytics SDK is included in your app dependencies.");
    }

    // Create user properties that abt should set to represent a snapshot of experiment state.
    ArrayList<ExperimentPayload> experimentStateList = new ArrayList<>();
    for (Map<String, Object> experiment : experiments) {
      ExperimentPayload converted = ExperimentPayload.fromMap(experiment);
      experimentStateList.add(converted);
    }

    if (experimentStateList.isEmpty()) {
      // No experiments are active, so every user property set so far is cleared.
      if (analyticsConnector.get() == null) {
        throw new AbtException("The Analytics SDK is not available. Please check that"
            + " the Analytics SDK is included in your app dependencies.");
      }
      ArrayList<UserProperty> existingUserProperties = analyticsConnector.get().getUserProperties();
      for (UserProperty property : existingUserProperties) {
        String propertyName = property.name;
        analyticsConnector.get().clearUserProperty(propertyName);
      }
    } else {
      if (analyticsConnector.get() == null) {
        throw new AbtException("The Analytics SDK is not available. Please check that"
            + " the Analytics SDK is included in your app dependencies.");
      }
      ArrayList<UserProperty> propertyList = analyticsConnector.get().getUserProperties();
      ArrayList<ExperimentPayload> extractedProperties = new ArrayList<>();
      // convert list of user properties to abt payloads.
      for (UserProperty property : propertyList) {
        extractedProperties.add(ExperimentPayload.fromUserProperty(property));
      }
  
      // Clear all app experiment properties that aren't present in the new app state.
      ArrayList<UserProperty> outdatedProperties = new ArrayList<>();
      for (ExperimentPayload appExperiment : extractedProperties) {
        // if app experiment is no longer active.
        if (!containsExperiment(experimentStateList, appExperiment)) {
          UserProperty converted = appExperiment.toUserProperty();
          outdatedProperties.add(converted);
        }
      }

      // iterate over outdated properties and clear them from the analytics sdk.
      for (UserProperty outdatedProperty : outdatedProperties) {
        String clearUserProperty = outdatedProperty.name;
        analyticsConnector.get().clearUserProperty(clearUserProperty);
      }

      // Collect new experiments that aren't present in the current app state.
      ArrayList<ExperimentPayload> newExperiments = new ArrayList<>();
      for (ExperimentPayload partialExperiment : experimentStateList) {
        // if new app state has experiment that is not currently in app state.
        if (!containsExperiment(extractedProperties, partialExperiment)) {
          // These will be added at the end
          newExperiments.add(partialExperiment);
        }
      }

      @SuppressWarnings("JdkObsolete")
      ArrayDeque<UserProperty> abtDeque = new ArrayDeque<>(analyticsConnector.get().getUserProperties());
      Integer analyticsMax;
      // The user property limit is read from Analytics once and cached.
      if (maxUserProperties == null) {
        analyticsMax = analyticsConnector.get().getMaxUserProperties();
        maxUserProperties = analyticsMax;
      }

      int maxProperties = maxUserProperties;
      Iterator<ExperimentPayload> iterator = newExperiments.iterator();
      while (iterator.hasNext()) {
        UserProperty analyticsProperty;
        // Remove element from queue until there is space for a new property.
        do {
          if (abtDeque.size() < maxProperties) {
            break;
          }
          UserProperty property = abtDeque.pollFirst();
          String propertyName = property.name;
          analyticsConnector.get().clearUserProperty(propertyName);
        } while (true);

        ExperimentPayload newExperiment = iterator.next();
        analyticsProperty = newExperiment.toUserProperty();
        analyticsConnector.get().setUserProperty(analyticsProperty);
        abtDeque.offer(analyticsProperty);
      }

    }
  }
}
