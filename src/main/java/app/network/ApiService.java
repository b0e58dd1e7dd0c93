/*
 * Declares the HTTP endpoints the app calls through Retrofit, each returning a Call that stays
 * idle until execute runs it on the calling thread or enqueue runs it in the background. Enqueued
 * results are delivered through the client's callback executor. A Call runs once, so clone it to
 * retry. Every method takes its full address as an @Url argument, which replaces the placeholder
 * base URL, so callers build any query string themselves. Typed results are parsed by the Gson
 * converter, while ResponseBody results hand the raw bytes to the caller.
 */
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

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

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

public interface ApiService {
    @GET
    Call<List<DeepLinkPojoRes>> getDeepLinks(@Url String url);
    /**
     * Raw ResponseBody results are not parsed; the caller reads the body and must close it to
     * release the connection.
     */
    @GET
    Call<ResponseBody>  getBasicResponse(@Url String url);
    @GET
    Call<List<FrequentlyBoughtPojo>> getFrequentlyBought(@Url String url);
    @GET
    Call<List<PincodeRes>> getPincodes(@Url String url);
    @GET
    Call<List<AcrylicFrameRes>> getAcrylicFrames(@Url String url);
    @GET
    Call<ResponseBody>  getMetaResponse(@Url String url);
    @GET
    Call<List<GetAllOfferPojo>> getAllOffers(@Url String url);
    @GET
    Call<List<TshirtMasterDataRes>> getTshirtMasterData(@Url String url);
    @Multipart
    @POST
    Call<ResponseBody> submitOrderWithImageName(@Url String url, @Part("Number") RequestBody number, @Part("Address") RequestBody address,
                                               @Part("Name") RequestBody name, @Part("Model") RequestBody model,
                                               @Part("Quantity") RequestBody quantity, @Part("TransactionID") RequestBody transactionID,
                                               @Part("imageName") RequestBody imageName, @Part("Item") RequestBody Item,
                                               @Part("marketPlaceData") RequestBody marketPlaceData);

    @GET
    Call<ResponseBody>  getStatusResponse(@Url String url);

    @Multipart
    @POST
    Call<PlaceOrderPojo> placeOrder(@Url String url, @Part MultipartBody.Part front, @Part MultipartBody.Part back,
                                    @Part("Number") RequestBody number, @Part("Address") RequestBody address,  @Part("Name") RequestBody name,
                                    @Part("Model") RequestBody model, @Part("Quantity") RequestBody quantity, @Part("TransactionID") RequestBody transactionID,
                                    @Part("marketPlaceData") RequestBody marketPlaceData, @Part("Item") RequestBody items);
    @GET
    Call<ResponseBody>  getDefaultResponse(@Url String url);
    @GET
    Call<List<Promo>> getPromos(@Url String url);
    @POST
    Call<InsertRes> insertNewModel(@Url String url, @Body AddNewModelReq injectImagePojo);
    /**
     * Takes the same JSON body path as insertNewModel, with the Content-Type header also declared
     * on the method.
     */
    @Headers({"Content-Type: application/json"})
    @POST
    Call<OrderIdFromRazorPayRes> createRazorPayOrder(@Url String url, @Body OrderIdFromRazorPayReq orderPojo);
    @Multipart
    @POST
    Call<ResponseBody> sendSupportMessage(@Url String url, @Part("Query") RequestBody query, @Part("OrderID") RequestBody orderID,
                                         @Part("Message") RequestBody message, @Part("Phone") RequestBody phone);
    /**
     * Sends two image parts plus text fields. submitTsOrderSimple below sends the same named text
     * fields without the image parts.
     */
    @Multipart
    @POST
    Call<ResponseBody> submitTsOrder(@Url String url, @Part MultipartBody.Part front, @Part MultipartBody.Part back,
                                    @Part("Number") RequestBody number,  @Part("Name") RequestBody name,
                                    @Part("Item") RequestBody item, @Part("Model") RequestBody model,
                                     @Part("TsData") RequestBody tsData,
                                    @Part("Quantity") RequestBody quantity);
    @GET
    Call<List<HomeMpDataRowsRe>> getHomeMpData(@Url String url);
    /**
     * The reply is parsed into an ArrayList here and in getAccessories, so callers receive that
     * concrete list type directly.
     */
    @GET
    Call<ArrayList<CharmsPojo>>  getCharms(@Url String url);

    @GET
    Call<List<MugCategoryPojo>>  getMugCategories(@Url String url);

    /**
     * Returns a single object rather than a list, so the JSON reply must be one object.
     */
    @GET
    Call<HotDealPojo>  getHotDeal(@Url String url);
    @GET
    Call<ResponseBody> getLegacyResponse(@Url String url);
    @GET
    Call<List<CheckSoftCoverStockRes>> getSoftCoverStock(@Url String url);
    @Multipart
    @POST
    Call<ResponseBody> submitTsOrderSimple(@Url String url, @Part("Number") RequestBody number,
                              @Part("Name") RequestBody name, @Part("Item") RequestBody item,
                              @Part("Model") RequestBody model,
                              @Part("TsData") RequestBody tsData, @Part("Quantity") RequestBody quantity);
    @GET
    Call<List<ReadymadeCoverPojo>>  getReadymadeCovers(@Url String url);
    @GET
    Call<List<RecommandationForEmptyCartPojo>>  getRecommandationForEmptyCart(@Url String url);

    @GET
    Call<List<WallpaperCategoryRes>> getWallpaperCategories(@Url String url);

    @GET
    Call<ResponseBody> getSimpleResponse(@Url String url);

    @GET
    Call<List<SearchPojo>>  searchProducts(@Url String url);

    @GET
    Call<ArrayList<AccessoriesPojo>>  getAccessories(@Url String url);
    @GET
    Call<List<StickerPojoMain>>  getStickers(@Url String url);
    /**
     * The document part gets its form name where it is built. The four text parts use the same
     * names as sendSupportMessage.
     */
    @Multipart
    @POST
    Call<ResponseBody> sendQueryWithImage(@Url String url, @Part MultipartBody.Part document, @Part("Query") RequestBody query,
                              @Part("OrderID") RequestBody orderId, @Part("Message") RequestBody message,
                              @Part("Phone") RequestBody phone);

    @GET
    Call<ComonConfigRes> getConfig(@Url String url);

    /**
     * Part names come from the annotations, not the parameter names. The argument in the name
     * position is sent as user_image and number as user_image2. Each later value goes out under
     * the field one step after its parameter name, ending with num as marketPlaceData.
     */
    @Multipart
    @POST
    Call<ResponseBody> submitUserImagesOrder(@Url String url, @Part("user_image") RequestBody name,
                                            @Part("user_image2") RequestBody number,
                                            @Part("Number") RequestBody address, @Part("Address") RequestBody name2,
                                            @Part("Name") RequestBody model, @Part("Model") RequestBody quantity,
                                            @Part("Quantity") RequestBody transactionID,
                                            @Part("TransactionID") RequestBody markertData,
                                            @Part("marketPlaceData") RequestBody num);

    @GET
    Call< List<ThemeMainPojo>> getThemes(@Url String url);

    /**
     * Returns the cart as a parsed list, and an empty JSON array gives an empty list.
     */
    @GET
    Call<List<CartPojo>> getCart(@Url String url);

}
