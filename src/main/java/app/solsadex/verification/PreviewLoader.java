/*
 * Decodes a captured photo file into a Bitmap, rotates it by a given number of degrees, sends the
 * photo Uri to the view model through an intent, then shows the bitmap in the preview image with
 * Glide. create copies all four captured values into a new instance, and invoke runs that
 * instance's invokeSuspend straight away; the block never suspends.
 */
package app.solsadex.verification;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import c7.f6_2;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import java.io.File;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import ru.zalsavel.feature_orders_impl.orders.presentation.solsadex.SolsaDexVerificationFragment;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import org.orbitmvi.orbit.syntax.simple.SimpleSyntaxExtensionsKt;

public final class PreviewLoader extends SuspendLambda implements Function2<Object, Object, Object> {

    public final File photoFile;
    public final SolsaDexVerificationFragment fragment;
    public final Uri photoUri;
    /**
     * Rotation applied to the decoded bitmap; 0 leaves it as decoded.
     */
    public final int rotationDegrees;

    public PreviewLoader(File file, SolsaDexVerificationFragment fragment, Uri uri, int degrees, Continuation continuation) {
        super(2, continuation);
        this.photoFile = file;
        this.fragment = fragment;
        this.photoUri = uri;
        this.rotationDegrees = degrees;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new PreviewLoader(this.photoFile, this.fragment, this.photoUri, this.rotationDegrees,
                continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        PreviewLoader previewLoader = (PreviewLoader) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        previewLoader.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons singletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        f6_2.Q0(obj);
        // BitmapFactory.decodeFile returns null when the file cannot be decoded. That null skips
        // rotation but is still passed on to Glide.
        Bitmap bitmap = BitmapFactory.decodeFile(this.photoFile.toString());
        if (bitmap != null) {
            int degrees = this.rotationDegrees;
            if (degrees != 0) {
                Matrix matrix = new Matrix();
                matrix.postRotate(degrees);
                // Rotates the full bitmap with filtering; a 90 degree turn of a 4000 x 3000 image
                // yields 3000 x 4000.
                Bitmap createBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
                f6_2.l("createBitmap(...)", createBitmap);
                // The source bitmap is recycled once the rotated copy exists and must not be used
                // after this; bitmap now refers to the copy.
                bitmap.recycle();
                bitmap = createBitmap;
            }
        } else {
            bitmap = null;
        }
        SolsaDexVerificationFragment fragment = this.fragment;
        SolsaDexVerificationViewModel viewModel = fragment.getViewModel();
        // The view model gets the Uri, not the bitmap, wrapped in a PhotoUriHandler intent.
        SimpleSyntaxExtensionsKt.intent(
                viewModel,
                new PhotoUriHandler(viewModel, this.photoUri, null));

        ImageView imageView = fragment.getBinding().previewImage;
        f6_2.l(
                "imvSolsaDexVerificationPreview", 
                imageView);
        RequestManager requestManager = Glide.with(imageView.getContext());
        requestManager.getClass();
        RequestBuilder requestBuilder = 
                requestManager.as(
                        Drawable.class).load(bitmap);
        // NONE keeps Glide from writing this in-memory bitmap to its disk cache.
        DiskCacheStrategy strategy = DiskCacheStrategy.NONE;
        requestBuilder.apply(new RequestOptions().diskCacheStrategy(strategy)).into(imageView);

        return Unit.INSTANCE;
    }
}
