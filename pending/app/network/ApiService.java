package app.network;

import com.myapplication.pojos.AccessoriesPojo;
import com.myapplication.pojos.AcrylicFrameRes;
import com.myapplication.pojos.AddNewModelReq;
import com.myapplication.pojos.CartPojo;
import com.myapplication.pojos.CharmsPojo;
import com.myapplication.pojos.CheckSoftCoverStockRes;
import com.myapplication.pojos.ComonConfigRes;
import com.myapplication.pojos.DeepLinkPojoRes;
import com.myapplication.pojos.FrequentlyBoughtPojo;
import com.myapplication.pojos.GetAllOfferPojo;
import com.myapplication.pojos.HotDealPojo;
import com.myapplication.pojos.InsertRes;
import com.myapplication.pojos.MugCategoryPojo;
import com.myapplication.pojos.OrderIdFromRazorPayReq;
import com.myapplication.pojos.OrderIdFromRazorPayRes;
import com.myapplication.pojos.PincodeRes;
import com.myapplication.pojos.PlaceOrderPojo;
import com.myapplication.pojos.Promo;
import com.myapplication.pojos.ReadymadeCoverPojo;
import com.myapplication.pojos.RecommandationForEmptyCartPojo;
import com.myapplication.pojos.SearchPojo;
import com.myapplication.pojos.StickerPojoMain;
import com.myapplication.pojos.ThemeMainPojo;
import com.myapplication.pojos.TshirtMasterDataRes;
import com.myapplication.pojos.WallpaperCategoryRes;
import com.myapplication.pojos.mpnew.HomeMpDataRowsRe;

import gd.i0_2;
import gd.o0_2;
import gd.x_2;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Url;

/**
 * Every call passes its full URL. A Call runs only when executed or enqueued, and each Call can
 * run only once.
 */
public interface ApiService {
    @GET
    Call<List<DeepLinkPojoRes>> getDeepLinks(@Url String url);
    @GET
    Call<o0_2>  getBasicResponse(@Url String url);
    @GET
    Call<List<FrequentlyBoughtPojo>> getFrequentlyBought(@Url String url);
    @GET
    Call<List<PincodeRes>> getPincodes(@Url String url);
    @GET
    Call<List<AcrylicFrameRes>> getAcrylicFrames(@Url String url);
    @GET
    Call<o0_2>  getMetaResponse(@Url String url);
    @GET
    Call<List<GetAllOfferPojo>> getAllOffers(@Url String url);
    @GET
    Call<List<TshirtMasterDataRes>> getTshirtMasterData(@Url String url);
    @Multipart
    @POST
    Call<o0_2> submitOrderWithImageName(@Url String url, @Part("Number") i0_2 number, @Part("Address") i0_2 address,
                                               @Part("Name") i0_2 name, @Part("Model") i0_2 model,
                                               @Part("Quantity") i0_2 quantity, @Part("TransactionID") i0_2 transactionID,
                                               @Part("imageName") i0_2 imageName, @Part("Item") i0_2 Item,
                                               @Part("marketPlaceData") i0_2 marketPlaceData);

    @GET
    Call<o0_2>  getStatusResponse(@Url String url);

    /**
     * front and back have no label, so each carries its own field name and headers and must be
     * built that way.
     */
    @Multipart
    @POST
    Call<PlaceOrderPojo> placeOrder(@Url String url, @Part x_2 front, @Part x_2 back,
                                    @Part("Number") i0_2 number, @Part("Address") i0_2 address,  @Part("Name") i0_2 name,
                                    @Part("Model") i0_2 model, @Part("Quantity") i0_2 quantity, @Part("TransactionID") i0_2 transactionID,
                                    @Part("marketPlaceData") i0_2 marketPlaceData, @Part("Item") i0_2 items);
    @GET
    Call<o0_2>  getDefaultResponse(@Url String url);
    @GET
    Call<List<Promo>> getPromos(@Url String url);
    /**
     * No content type is set here; it comes from the Gson converter that serializes the body.
     */
    @POST
    Call<InsertRes> insertNewModel(@Url String url, @Body AddNewModelReq injectImagePojo);
    /**
     * The JSON content type is set explicitly for the Razorpay order request. The body is still
     * serialized by the Gson converter.
     */
    @Headers({"Content-Type: application/json"})
    @POST
    Call<OrderIdFromRazorPayRes> createRazorPayOrder(@Url String url, @Body OrderIdFromRazorPayReq orderPojo);
    /**
     * Same four text fields as sendQueryWithImage, without the attached document.
     */
    @Multipart
    @POST
    Call<o0_2> sendSupportMessage(@Url String url, @Part("Query") i0_2 query, @Part("OrderID") i0_2 orderID,
                                         @Part("Message") i0_2 message, @Part("Phone") i0_2 phone);
    @Multipart
    @POST
    Call<o0_2> submitTsOrder(@Url String url, @Part x_2 front, @Part x_2 back,
                                    @Part("Number") i0_2 number,  @Part("Name") i0_2 name,
                                    @Part("Item") i0_2 item, @Part("Model") i0_2 model,
                                     @Part("TsData") i0_2 tsData,
                                    @Part("Quantity") i0_2 quantity);
    @GET
    Call<List<HomeMpDataRowsRe>> getHomeMpData(@Url String url);
    /**
     * The declared ArrayList type makes Gson build an ArrayList directly. Callers that cast to it
     * depend on this declaration.
     */
    @GET
    Call<ArrayList<CharmsPojo>>  getCharms(@Url String url);

    @GET
    Call<List<MugCategoryPojo>>  getMugCategories(@Url String url);

    @GET
    Call<HotDealPojo>  getHotDeal(@Url String url);
    @GET
    Call<o0_2> getLegacyResponse(@Url String url);
    @GET
    Call<List<CheckSoftCoverStockRes>> getSoftCoverStock(@Url String url);
    @Multipart
    @POST
    Call<o0_2> submitTsOrderSimple(@Url String url, @Part("Number") i0_2 number,
                              @Part("Name") i0_2 name, @Part("Item") i0_2 item,
                              @Part("Model") i0_2 model,
                              @Part("TsData") i0_2 tsData, @Part("Quantity") i0_2 quantity);
    @GET
    Call<List<ReadymadeCoverPojo>>  getReadymadeCovers(@Url String url);
    @GET
    Call<List<RecommandationForEmptyCartPojo>>  getRecommandationForEmptyCart(@Url String url);

    @GET
    Call<List<WallpaperCategoryRes>> getWallpaperCategories(@Url String url);

    @GET
    Call<o0_2> getSimpleResponse(@Url String url);

    @GET
    Call<List<SearchPojo>>  searchProducts(@Url String url);

    @GET
    Call<ArrayList<AccessoriesPojo>>  getAccessories(@Url String url);
    @GET
    Call<List<StickerPojoMain>>  getStickers(@Url String url);
    @Multipart
    @POST
    Call<o0_2> sendQueryWithImage(@Url String url, @Part x_2 document, @Part("Query") i0_2 query,
                              @Part("OrderID") i0_2 orderId, @Part("Message") i0_2 message,
                              @Part("Phone") i0_2 phone);

    @GET
    Call<ComonConfigRes> getConfig(@Url String url);

    /**
     * The parameter names are offset from their labels. For example, address is sent as "Number"
     * and num as "marketPlaceData", so callers must pass values in label order.
     */
    @Multipart
    @POST
    Call<o0_2> submitUserImagesOrder(@Url String url, @Part("user_image") i0_2 name,
                                            @Part("user_image2") i0_2 number,
                                            @Part("Number") i0_2 address, @Part("Address") i0_2 name2,
                                            @Part("Name") i0_2 model, @Part("Model") i0_2 quantity,
                                            @Part("Quantity") i0_2 transactionID,
                                            @Part("TransactionID") i0_2 markertData,
                                            @Part("marketPlaceData") i0_2 num);

    @GET
    Call< List<ThemeMainPojo>> getThemes(@Url String url);

    @GET
    Call<List<CartPojo>> getCart(@Url String url);

}
