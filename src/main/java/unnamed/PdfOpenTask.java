package unnamed;

import java.io.File;
import java.nio.file.Files;

/**
 * The suspend block that opens the book's PDF in the reader's renderer: the file book.pdf in the
 * book's folder under the books directory is read and handed to the page cache; a file that can't
 * be read leaves the renderer with no document (its error state is set by the cache when the bytes
 * are not a PDF).
 */
public final class PdfOpenTask implements kotlin.jvm.functions.Function2 {
    public final PdfRendererHolder renderer;
    public final File booksDir;
    public final BookEntity book;
    public final PdfViewModel viewModel;

    public PdfOpenTask(PdfRendererHolder renderer, File booksDir, BookEntity book, PdfViewModel viewModel, KotlinContinuation completion, int mask) {
        this.renderer = renderer;
        this.booksDir = booksDir;
        this.book = book;
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        File file = new File(FileHelpers.resolve(booksDir, ((Book) book).path), "book.pdf");
        byte[] bytes;
        try {
            bytes = Files.readAllBytes(file.toPath());
        } catch (java.io.IOException e) {
            renderer.manager.getError().setValue(new PdfOpenError("Unable to read " + file, e));
            return kotlin.Unit.INSTANCE;
        }
        return renderer.manager.openDocument(bytes, (kotlin.coroutines.Continuation) completion);
    }
}
