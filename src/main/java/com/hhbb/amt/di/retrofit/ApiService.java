/*
 * Declares the backend endpoints as Retrofit methods: every one is a form-encoded POST whose
 * fields are the entries of the caller's map, and whose raw JSON body arrives as an Observable.
 * RetrofitHelp.Companion.getInstance supplies the implementation, and callers subscribe with a
 * BaseCallback that checks the code and parses data into a bean. The paths are relative and are
 * resolved against the base URL that RetrofitHelp sets.
 */
package com.hhbb.amt.di.retrofit;

import com.google.gson.JsonObject;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * The backend's calls. Each answers the envelope {code, msg, data} that BaseCallback reads.
 */
public interface ApiService {

    /**
     * MainViewModel sends an empty map here and stores every entry of the returned data as a
     * string in MMKVUtils.
     */
    @FormUrlEncoded
    @POST("api/config")
    Observable<JsonObject> getConfig(@FieldMap Map<String, String> parameters);

    /**
     * MainViewModel parses this data as BannerBean.
     */
    @FormUrlEncoded
    @POST("api/banner")
    Observable<JsonObject> getHomeBanner(@FieldMap Map<String, String> parameters);

    /**
     * As with every method here, Retrofit throws when the call is built if the map is null or
     * holds a null key or value.
     */
    @FormUrlEncoded
    @POST("api/pro_cate")
    Observable<JsonObject> getProCate(@FieldMap Map<String, String> parameters);

    @FormUrlEncoded
    @POST("api/wenzhang")
    Observable<JsonObject> getWenZhang(@FieldMap Map<String, String> parameters);

    @FormUrlEncoded
    @POST("api/wenzhang_info")
    Observable<JsonObject> getWenZhangInfo(@FieldMap Map<String, String> parameters);

    @FormUrlEncoded
    @POST("api/dynamic_list")
    Observable<JsonObject> getHomeData(@FieldMap Map<String, String> parameters);

    @FormUrlEncoded
    @POST("api/dynamic_info")
    Observable<JsonObject> getDynamicDetails(@FieldMap Map<String, String> parameters);

    @FormUrlEncoded
    @POST("api/collect")
    Observable<JsonObject> setCollect(@FieldMap Map<String, String> parameters);

    @FormUrlEncoded
    @POST("api/follow")
    Observable<JsonObject> setFocus(@FieldMap Map<String, String> parameters);

    @FormUrlEncoded
    @POST("api/user_info")
    Observable<JsonObject> getUserInfo(@FieldMap Map<String, String> parameters);

    @FormUrlEncoded
    @POST("api/merchant_list")
    Observable<JsonObject> getMerchantList(@FieldMap Map<String, String> parameters);

    @FormUrlEncoded
    @POST("api/send_code")
    Observable<JsonObject> sendCode(@FieldMap Map<String, String> parameters);

    @FormUrlEncoded
    @POST("api/login")
    Observable<JsonObject> login(@FieldMap Map<String, String> parameters);

    @FormUrlEncoded
    @POST("api/edit_info")
    Observable<JsonObject> editInfo(@FieldMap Map<String, String> parameters);

    @FormUrlEncoded
    @POST("api/collect_list")
    Observable<JsonObject> getCollectList(@FieldMap Map<String, String> parameters);

    @FormUrlEncoded
    @POST("api/follow_list")
    Observable<JsonObject> getFollowList(@FieldMap Map<String, String> parameters);

    @FormUrlEncoded
    @POST("api/complaint")
    Observable<JsonObject> complaint(@FieldMap Map<String, String> parameters);
}
