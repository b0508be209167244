package unnamed;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import dev.tulis.readbear.R;

import java.io.File;

/** The parts the snippet screen shows: lines of text, the snippet's image, its text fields and its buttons. */
final class SnippetTexts {
    private SnippetTexts() {
    }

    /** Each given text in its own Text, nulls left out. */
    static void show(Composer composer, String... texts) {
        for (String text : texts) {
            if (text != null && !text.isEmpty()) {
                Texts.text(text, null, 0L, null, 0L, null, null, 0L, null, 0L, 0, true, Integer.MAX_VALUE, 1, null, composer, 0, 0, 0);
            }
        }
    }

    /** The image file (decoded once per file) across the width, 30 % of the height; a tap runs onClick. */
    static void image(Composer composer, File file, String description, kotlin.jvm.functions.Function0 onClick) {
        Object slot = composer.rememberedValue();
        if (!(slot instanceof Object[]) || !file.equals(((Object[]) slot)[0])) {
            slot = new Object[] {file, BitmapFactory.decodeFile(file.getPath())};
            composer.updateRememberedValue(slot);
        }
        Bitmap bitmap = (Bitmap) ((Object[]) slot)[1];
        UiModifier modifier = Clickables.clickable(SizeModifiers.fillMaxHeight(SizeModifiers.fillMaxWidth(BaseModifier.INSTANCE, 1.0F), 0.3F), null, null,
                true, null, null, onClick, 0);
        Images.image(bitmap, description, modifier, ScaleModes.DEFAULT, composer, 0, 0);
    }

    /** A text field over holder (its edits written back to it), labelled by the string labelRes. */
    static void field(Composer composer, ValueHolder holder, int labelRes) {
        String value = (String) holder.getValue();
        Bits.textField(value == null ? "" : value, (Continuation) text -> {
            holder.setValue(text);
            return kotlin.Unit.INSTANCE;
        }, null, true, null, new StringLabel(labelRes), null, false, null, null, null, false, 0, 0, null, null, composer, 0, 0, 0);
    }

    /** Save, Export and Share in a row. */
    static void buttons(Composer composer, Computable save, Computable export, Computable share) {
        ListComposables.startNode(composer, RowLayout.measurePolicy(new SpacedArrangement(10.0F, true, new SharedLambda(2)),
                LayoutDefaults.CENTER_VERTICALLY, composer, 54), BaseModifier.INSTANCE);
        AppScreens.textButton(save, new StringLabel(R.string.save), composer);
        AppScreens.textButton(export, new StringLabel(R.string.export), composer);
        AppScreens.textButton(share, new StringLabel(R.string.share), composer);
        composer.end(true);
    }

    /** The exported document's suggested name: the snippet's slug (SwitchTask kind 12) and the image's extension. */
    static String fileName(SnippetRecord snippet) {
        TitleHolder holder = new TitleHolder();
        new SwitchTask(12, holder, snippet).execute();
        String path = snippet.path;
        int dot = path.lastIndexOf('.');
        return holder.getSlug() + (dot >= 0 ? path.substring(dot) : ".png");
    }

    /** Sends the image (served by SnippetProvider, with a read grant; the title as its text) through the system's share sheet. */
    static void share(Context context, File image, String title) {
        Uri uri = SnippetProvider.uriFor(image);
        Intent send = new Intent(Intent.ACTION_SEND).setType("image/png").putExtra(Intent.EXTRA_STREAM, uri)
                .putExtra(Intent.EXTRA_TEXT, title).addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        Intent chooser = Intent.createChooser(send, title);
        if (!(context instanceof android.app.Activity)) {
            chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(chooser);
    }
}
