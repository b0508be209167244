package unnamed

// The library view model's comic DAOs, which the comic import (ImportBookCoroutine) uses. They
// stand here as extensions, not in Handler2, because the comic DAOs wait on files that are out of
// the build, and Handler2 (used by many) must not.

val Handler2.comicDao: ComicDao
    get() = ComicDao(database)

val Handler2.pageDao: ComicPageDao
    get() = ComicPageDao(database)

val Handler2.bookmarkDao: ComicBookmarkDao
    get() = ComicBookmarkDao(database)
