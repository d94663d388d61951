/*
 * Builds ProcessInfo values through ProcessInfo.Builder, either from explicit arguments or from
 * the running processes that share the calling app's uid. buildProcessInfo marks its result as not
 * the default process. getSameUidProcesses sets that flag by comparing each process name with the
 * app's own process name.
 */
package crashlytics.nativeinterop;

import app.collections.CollectionSizes;
import app.collections.CollectionUtils;
import app.collections.EmptyResult;

import android.app.ActivityManager;
import android.content.Context;


import java.util.ArrayList;
import java.util.List;

import crashlytics.nativeinterop.ProcessInfo;

import kotlin.jvm.internal.Intrinsics;

public final class ProcessInfoKt {
  public static ProcessInfo buildProcessInfo(int pid, int importance, int isDefaultProcess, String processName) {
    // isDefaultProcess is tested as a bit mask: with bit 4 set the importance becomes 0, e.g. 4 or
    // 5 zero it while 1 or 2 keep the passed value; the default-process flag below is false either
    // way.
    if ((isDefaultProcess & 4) != 0) {
      importance = 0;
    }
    ProcessInfo.Builder builder = new ProcessInfo.Builder();
    builder.setProcessName(processName);
    builder.setPid(pid);
    builder.setImportance(importance);
    builder.setDefaultProcess(false);
    return builder.build();
  }

  // Running processes sharing this app's uid; the one named like the app's process is the default.
  public static ArrayList getSameUidProcesses(Context context) {
    int uid = context.getApplicationInfo().uid;
    // This is the app's process name from ApplicationInfo, used later to pick out the default
    // process.
    String packageName = context.getApplicationInfo().processName;
    Object systemService = context.getSystemService("activity");
    // A missing ActivityManager or a null process list leads to EmptyResult.INSTANCE being
    // iterated, so no null reaches the loops below.
    ActivityManager activityManager = systemService instanceof ActivityManager ? (ActivityManager) systemService : null;
    List allProcesses = activityManager != null ? activityManager.getRunningAppProcesses() : null;
    Iterable processes = allProcesses;
    if (allProcesses == null) {
      processes = EmptyResult.INSTANCE;
    }
    List processList = CollectionUtils.toMutableList((Iterable) processes);
    List<ActivityManager.RunningAppProcessInfo> uidProcesses = new ArrayList();
    for (Object process : processList) {
      // Only processes running under this app's uid are kept.
      if (((ActivityManager.RunningAppProcessInfo) process).uid == uid) {
        uidProcesses.add((ActivityManager.RunningAppProcessInfo) process);
      }
    }
    ArrayList processInfos = new ArrayList<>(CollectionSizes.estimateSize(uidProcesses));
    for (ActivityManager.RunningAppProcessInfo processInfo : uidProcesses) {
      ProcessInfo.Builder builder = new ProcessInfo.Builder();
      builder.setProcessName(processInfo.processName);
      builder.setPid(processInfo.pid);
      builder.setImportance(processInfo.importance);
      // areEqual is null-safe, so a process with no name matches only when the app's process name
      // is also null.
      builder.setDefaultProcess(Intrinsics.areEqual(processInfo.processName, packageName));
      processInfos.add(builder.build());
    }
    return processInfos;
  }
}
