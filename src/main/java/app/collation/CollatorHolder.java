package app.collation;

import Ab.c_2;

import Bb.W_2;
import Bb.Y_2;

import Db.g_2;

import K.n_2;

import app.locale.LocalizedApplication;

import java.text.Collator;

import app.collections2.k_2;

import yb.C_2;

public final class CollatorHolder {

	public final LocalizedApplication source;
	public final W_2 events;
	public Collator collator;

	public CollatorHolder(LocalizedApplication source) {
		g_2 scope = C_2.b();
		this.source = source;
		this.events = Y_2.b(64, 1, c_2.DROP_LATEST);
		n_2.c(scope, null, null, new AppLocaleCollector(this, null), 3);
	}

	// Created lazily on first use and then reused.
	/** The locale-change events, under the name the folder screen reads them by. */
	public final W_2 getLocaleChangedEvent() {
		return events;
	}

	public final Collator getCollator() {
		Collator collator = this.collator;
		// The default locale is read only when the instance is created; setting collator back to
		// null makes the next call create one for the current default.
		if (collator == null) {
			collator = Collator.getInstance();
			this.collator = collator;
			k_2.d(collator, "run(...)");
		}
		return collator;
	}
}
