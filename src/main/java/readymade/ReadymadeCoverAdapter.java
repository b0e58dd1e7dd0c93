/*
 * Shows readymade phone cover products as cards in a RecyclerView. onCreateViewHolder inflates the
 * card layout and checks that every required child exists before it builds the binding.
 * onBindViewHolder fills that binding from the ReadymadeCoverPojo at the given position: stock
 * badge, title, prices, discount, rating and a thumbnail loaded with Glide. Each card's click goes
 * to a ClickListener that receives the position, this adapter and the model.
 */
package readymade;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.accessories.ClickListener;
import app.cart.databinding.ItemReadymadeCoverBinding;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import prefs.PreferenceHelper;
import text.StringUtils;
import util.ImageLoader;

import com.bumptech.glide.RequestBuilder;
import com.mobile.cover.photo.phonecasemaker.printcover.R;
import com.myapplication.module.readymadecover.ReadymadeCasesActivity;
import com.myapplication.pojos.ReadymadeCoverPojo;

import coroutines.dispatch.ViewFinder;

import java.util.List;

import net.idik.lib.cipher.so.CipherClient;

public final class ReadymadeCoverAdapter extends RecyclerView.Adapter {

    public final List items;
    public final Context context;
    public ReadymadeCasesData casesData;


    public ReadymadeCoverAdapter(ReadymadeCasesActivity context, List itemss) {
        this.items = itemss;
        this.context = context;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CoverViewHolder coverViewHolder = (CoverViewHolder)holder;
        ReadymadeCoverPojo model = (ReadymadeCoverPojo) this.items.get(position);

        String stockText = model.getStock();
        // Stock arrives as text. Null text leaves stockValue null, and unboxing it on the next
        // line throws NullPointerException. Text that is not a number throws NumberFormatException
        // here.
        Integer stockValue = stockText != null ? Integer.valueOf(Integer.parseInt(stockText)) : null;
        int stock = stockValue;
        ItemReadymadeCoverBinding binding = coverViewHolder.binding;
        // Both branches set the visibility because recycled holders keep whatever visibility the
        // last bound item gave them.
        if(stock<=0){
            binding.tvOutOfStock.setVisibility(View.VISIBLE);
        }else{
            binding.tvOutOfStock.setVisibility(View.GONE);
        }

        ClickListener listener = new ClickListener(position, 2, this, model);

        coverViewHolder.itemView.setOnClickListener(listener);


        // img holds comma-separated image names, and only the first is used for the thumbnail.
        List img_thumbnail = model.getImg() != null ? StringUtils.split(model.getImg(), new String[]{","}) : null;

        // The title is the phone model saved in preferences, a space, then the cover type.
        String model_no = PreferenceHelper.getString("KEY_SELECTED_COMAPNY_MODEL", "");
        binding.tvTitle.setText(model_no+" "+model.getType());
        binding.tvOfferPrice.setText(model.getPrice());
        TextView textview = binding.tvOriginalPrice;
        // Flag 16 is Paint.STRIKE_THRU_TEXT_FLAG, which strikes out the original price. OR keeps
        // the flags already set.
        textview.setPaintFlags(textview.getPaintFlags() | 16);
        binding.tvOriginalPrice.setText(model.getDuplicatePrice());
        binding.tvRating.setText("" + model.getRating());
        binding.tvTotalRating.setText(model.getRatingCount() + " customer rating");
        // The percentage uses integer division, so it truncates. For example, a duplicate price of
        // 499 and a price of 299 give 200*100/499 = 40. Both prices must be integer strings, and a
        // duplicate price of 0 throws ArithmeticException.
        int perdiff= ((Integer.parseInt(model.getDuplicatePrice()) - Integer.parseInt(model.getPrice())) * 100) / Integer.parseInt(model.getDuplicatePrice());
        // The thumbnail URL that follows is the common domain, a fixed folder, then the first
        // image name. A null img list appends the text null. The placeholder shows until the image
        // loads.
        binding.tvOff.setText(perdiff + "% off");
        ((RequestBuilder) com.bumptech.glide.Glide.with(this.context).load(CipherClient.getDomainCommon() + "DataUploadAdmin/SiliconCover/" + (img_thumbnail != null ? img_thumbnail.get(0) : null)).transform(new CenterCrop()).placeholder(R.drawable.thumb)).into(binding.ivThumb);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The card is inflated without attaching it to parent, since RecyclerView adds it itself.
        View view = ImageLoader.inflate(parent, "parent", R.layout.item_view_readymade_cover, parent, false);
        // i always holds the ID being checked, so the exception at the end can name the first
        // missing view.
        int i = R.id.ivStar;
        // ivStar, llPrice and llRating are only checked for presence. They are not passed into the
        // binding.
        if (((ImageView)ViewFinder.findChildViewById(view, R.id.ivStar)) != null) {
            i = R.id.ivThumb;
            ImageView imageView = (ImageView)ViewFinder.findChildViewById(view, R.id.ivThumb);
            if (imageView != null) {
                i = R.id.llPrice;
                if (((LinearLayout)ViewFinder.findChildViewById(view, R.id.llPrice)) != null) {
                    i = R.id.llRating;
                    if (((LinearLayout)ViewFinder.findChildViewById(view, R.id.llRating)) != null) {
                        i = R.id.tvOff;
                        TextView textView = (TextView)ViewFinder.findChildViewById(view, R.id.tvOff);
                        if (textView != null) {
                            i = R.id.tvOfferPrice;
                            TextView textView2 = (TextView)ViewFinder.findChildViewById(view, R.id.tvOfferPrice);
                            if (textView2 != null) {
                                i = R.id.tvOriginalPrice;
                                TextView textView3 = (TextView)ViewFinder.findChildViewById(view, R.id.tvOriginalPrice);
                                if (textView3 != null) {
                                    i = R.id.tvOutOfStock;
                                    FrameLayout frameLayout = (FrameLayout)ViewFinder.findChildViewById(view, R.id.tvOutOfStock);
                                    if(frameLayout!=null) {
                                        i = R.id.tvRating;
                                        TextView textView4 = (TextView) ViewFinder.findChildViewById(view, R.id.tvRating);
                                        if (textView4 != null) {
                                            i = R.id.tvTitle;
                                            TextView textView5 = (TextView) ViewFinder.findChildViewById(view, R.id.tvTitle);
                                            if (textView5 != null) {
                                                i = R.id.tvTotalRating;
                                                TextView textView6 = (TextView) ViewFinder.findChildViewById(view, R.id.tvTotalRating);
                                                if (textView6 != null) {
                                                    // The root view is cast to CardView, so the layout's
                                                    // root must be a CardView.
                                                    ItemReadymadeCoverBinding binding = new ItemReadymadeCoverBinding((CardView) view, imageView, textView, textView2, textView3, frameLayout,textView4, textView5, textView6);
                                                    return new CoverViewHolder(binding);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // This line is reached only when a required child is missing, and the message gives that
        // child's resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }


}
