package app.lambdas;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.mobile.cover.photo.phonecasemaker.printcover.R;

import net.idik.lib.cipher.so.CipherClient;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Loads one page of the image viewer. kind 20: the product slider's images, marketplace image file
 * names; any other kind (22, the cart and order lines): the image is a full URL. owner is the list
 * that opened the viewer.
 */
public final class ImageLoaderLambda implements Function2<ImageView, Object, Unit> {
    public final int kind;
    public final Object owner;

    public ImageLoaderLambda(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public Unit invoke(ImageView imageView, Object image) {
        String url = kind == 20 ? CipherClient.getDomainCommon() + "Marketplace/images/" + image : String.valueOf(image);
        Glide.with(imageView).load(url).placeholder(R.drawable.thumb).into(imageView);
        return Unit.INSTANCE;
    }
}
