package unnamed

// The library view model's comic DAOs, which the comic import (ImportBookCoroutine) uses. They
// stand here as extensions, not in LibraryViewModelBase, because the comic DAOs wait on files that are out of
// the build, and LibraryViewModelBase (used by many) must not.

val LibraryViewModelBase.comicDao: ComicDao
    get() = ComicDao(database)

val LibraryViewModelBase.pageDao: ComicPageDao
    get() = ComicPageDao(database)

val LibraryViewModelBase.bookmarkDao: ComicBookmarkDao
    get() = ComicBookmarkDao(database)
