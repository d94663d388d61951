package com.dranovel.nomadmusix.ui.library;

import kotlin.jvm.functions.Function0;

/** The key of a view model of LibraryTabBaseFragment (its key provider's value), as Mavericks asks for it. */
public final class e_2 implements Function0<String> {
    public final Function0<?> keyFactory;

    public e_2(Function0<?> keyFactory) {
        this.keyFactory = keyFactory;
    }

    @Override
    public String invoke() {
        return (String) keyFactory.invoke();
    }
}
