/*
 * Koin module that shares one CollatorHolder built from the application, which must be a
 * LocalizedApplication. It builds a new LyricsTextReader per request from the registered TagEditor
 * and LrcEditor.
 */
package app.di

import app.collation.CollatorHolder
import app.lrc.LrcEditor
import app.tageditor2.TagEditor
import app.locale.LocalizedApplication
import lyrics.usecases.LyricsTextReader
import org.koin.android.ext.koin.androidApplication
import org.koin.dsl.module

val AppMainModule = module {
    single {
        CollatorHolder(androidApplication() as LocalizedApplication)
    }

    factory {
        LyricsTextReader(
            tagEditor = get<TagEditor>(),
            lrcEditor = get<LrcEditor>(),
        )
    }
}
