package t2;

import androidx.viewbinding.ViewBinding;

/** AndroidX ViewBinding under the short name LibraryTabBaseFragment's decompiled files use (their own obfuscation map). */
public interface a_2 extends ViewBinding {
}
