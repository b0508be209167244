// Stand-in for what the PDF reader's view model does with a changed PDF record (its settings row):
// it stores it. The split-pages toggle (SwitchTask kind 8) saves through it.
package unnamed;

public interface PdfRecordSaver {
    void savePdfRecord(PdfRecord record);
}
