/*
 * Parses JSON response text into the app's model objects and publishes the results through static
 * fields of GlobalData rather than returning them. Each parsing method builds a JSONObject from
 * the whole string, picks one top-level array (often chosen by an integer id or a request-type
 * string), and maps each element's keys onto a model or onto GlobalData fields. Success returns 1;
 * a JSONException returns 2, or 7 in splitNewsJson. Results live only in the shared globals, so a
 * caller reads them after a parse returns and before another parse of the same kind replaces them.
 * getImageHTML supplies a loader that fetches images for Html rendering.
 */
package com.soltarix.app.main.webservice;

import android.graphics.drawable.Drawable;
import android.text.Html;
import android.util.Log;

import com.soltarix.app.main.GlobalData;
import com.soltarix.app.main.model.AnimationFeeds;
import com.soltarix.app.main.model.Child;
import com.soltarix.app.main.model.Group;
import com.soltarix.app.main.model.HealthCenterDetailsModel;
import com.soltarix.app.main.model.HealthcenterDetailsTwoModel;
import com.soltarix.app.main.model.LinkHealthcenterModel;
import com.soltarix.app.main.model.ListData;
import com.soltarix.app.main.model.NewsFeed;
import com.soltarix.app.main.model.SlideShowDetails;

import java.io.IOException;
import java.net.URL;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Class responsible for split the json data.
 */
public class SplitJson {


    /**
     * This method is to split the News Data from input Json String
     *
     * @param inputDetails the json string.
     * @return Errorcode success/failure
     */
    public static int splitNewsJson(String inputDetails, int id) {
        // aryArt collects NewsFeed items for most ids. aryArtHealthCenter collects items only for
        // ids 5 and 7. Both lists are created fresh on every call, so the published global is
        // replaced by a new list rather than appended to.
        ArrayList<NewsFeed> aryArt = null;
        ArrayList<HealthCenterDetailsModel> aryArtHealthCenter = null;
        try {
            Log.e("Inside the splitNewsJson Method", "  yes");
            Log.e("splitNewsJson Data ", "  " + inputDetails);
            aryArt = new ArrayList<NewsFeed>();
            aryArtHealthCenter = new ArrayList<HealthCenterDetailsModel>();
            // Malformed text makes this constructor throw JSONException, which ends the call with
            // 7 before any global is touched.
            JSONObject jObject = new JSONObject(inputDetails);
            JSONArray jArray = null;
            // The id picks the top-level array key, and the branch chain inside the loop must use
            // the same ids. getJSONArray throws when the key is absent, so a response meant for
            // another id returns 7. Ids 5 and 7 both read "ArticleList". Ids listed nowhere here
            // (for example 1, 19, 22, 23) fall through to "GetAllpopularnewsMethodResult".
            if (id == 0) {
                jArray = jObject.getJSONArray("GetAllNewsIndexMethodResult");
            } else if (id == 2) {
                jArray = jObject.getJSONArray("HealthtipsList");
            } else if (id == 3) {
                jArray = jObject.getJSONArray("VideoGalleryList");
            } else if (id == 4) {
                jArray = jObject.getJSONArray("HealthcenterList");
            } else if (id == 6) {
                jArray = jObject.getJSONArray("SpecialtyList");
            } else if (id == 7) {
                jArray = jObject.getJSONArray("ArticleList");
            } else if (id == 8) {
                jArray = jObject.getJSONArray("Firstaidlist");
            } else if (id == 9) {
                jArray = jObject.getJSONArray("healthfactslist");
            } else if (id == 10) {
                jArray = jObject.getJSONArray("YogaList");
            } else if (id == 11) {
                jArray = jObject.getJSONArray("SurgicalList");
            } else if (id == 5) {
                jArray = jObject.getJSONArray("ArticleList");
            } else if (id == 12) {
                jArray = jObject.getJSONArray("Druginfolist");
            } else if (id == 13) {
                jArray = jObject.getJSONArray("Patientinfolist");
            } else if (id == 14) {
                jArray = jObject.getJSONArray("PhotoGalleryList");
            } else if (id == 15) {
                jArray = jObject.getJSONArray("PhotoGalleryDetails");
            } else if (id == 16) {
                jArray = jObject.getJSONArray("QuizList");
            } else if (id == 17) {
                jArray = jObject.getJSONArray("Quiz Result");
            } else if (id == 18) {
                jArray = jObject.getJSONArray("DrugPriceList");
            } else if (id == 21) {
                jArray = jObject.getJSONArray("AcronymsList");
            } else if (id == 20) {
                jArray = jObject.getJSONArray("PhobiaList");
            } else if (id == 24) {
                jArray = jObject.getJSONArray("HospitalDirectoryList");
            } else if (id == 25) {
                jArray = jObject.getJSONArray("HospitalDirectoryDetails");
            } else if (id == 26) {
                jArray = jObject.getJSONArray("DoctorDirectoryList");
            } else if (id == 27) {
                jArray = jObject.getJSONArray("DoctorDirectoryDetails");
            } else if (id == 28) {
                jArray = jObject.getJSONArray("EmergencyServicesList");
            } else if (id == 29) {
                jArray = jObject.getJSONArray("EmergencyServicesDetails");
            } else {
                jArray = jObject.getJSONArray("GetAllpopularnewsMethodResult");
            }
            // Each pass turns one array element into one model object. Both a NewsFeed and a
            // HealthCenterDetailsModel are created, but a branch fills only one of them. The cast
            // throws ClassCastException if an element is not an object, and the JSONException
            // handler below does not catch it.
            for (int i = 0; i < jArray.length(); i++) {
                NewsFeed item = new NewsFeed();
                HealthCenterDetailsModel itemHC = new HealthCenterDetailsModel();
                JSONObject in = (JSONObject) jArray.get(i);
                // Ids 4 and 6 read the same three keys. Each getString throws when its key is
                // missing, so one incomplete element aborts the whole parse with 7.
                if (id == 4) {
                    item.setNewsId(in.getString("id"));
                    item.setTitle(in.getString("title"));
                    item.setImageLink(in.getString("imgname"));
                    aryArt.add(item);
                    // The global is assigned inside the loop, so an empty array leaves
                    // GlobalData.aryArt holding whatever list an earlier call published. With n
                    // elements, the same list reference is simply reassigned n times.
                    GlobalData.aryArt = aryArt;
                } else if (id == 6) {
                    item.setNewsId(in.getString("id"));
                    item.setTitle(in.getString("title"));
                    item.setImageLink(in.getString("imgname"));
                    aryArt.add(item);
                    GlobalData.aryArt = aryArt;
                } else if (id == 8) {
                    // Id 8 copies the three keys of ids 4 and 6 plus Prevurl and Nexturl. Ids 9,
                    // 13 and 16 follow the same five-key pattern.
                    item.setNewsId(in.getString("id"));
                    item.setTitle(in.getString("title"));
                    item.setImageLink(in.getString("imgname"));
                    item.setPrevurl(in.getString("Prevurl"));
                    item.setNexturl(in.getString("Nexturl"));
                    aryArt.add(item);
                    GlobalData.aryArt = aryArt;
                } else if (id == 10) {
                    // Ids 10 and 11 read no image key, only the id, the title and the two url
                    // keys.
                    item.setNewsId(in.getString("id"));
                    item.setTitle(in.getString("title"));
                    item.setPrevurl(in.getString("Prevurl"));
                    item.setNexturl(in.getString("Nexturl"));
                    aryArt.add(item);
                    GlobalData.aryArt = aryArt;
                } else if (id == 11) {
                    item.setNewsId(in.getString("id"));
                    item.setTitle(in.getString("title"));
                    item.setPrevurl(in.getString("Prevurl"));
                    item.setNexturl(in.getString("Nexturl"));
                    aryArt.add(item);
                    GlobalData.aryArt = aryArt;
                }

                else if (id == 12) {
                    // Id 12 takes its title from "Name" and stores no image.
                    item.setNewsId(in.getString("id"));
                    item.setTitle(in.getString("Name"));
                    aryArt.add(item);
                    GlobalData.aryArt = aryArt;
                }
                else if (id == 13) {
                    // Id 13 takes its id and title from "disid" and "disname" instead of "id" and
                    // "title".
                    item.setNewsId(in.getString("disid"));
                    item.setTitle(in.getString("disname"));
                    item.setImageLink(in.getString("imgname"));
                    item.setPrevurl(in.getString("Prevurl"));
                    item.setNexturl(in.getString("Nexturl"));
                    aryArt.add(item);
                    GlobalData.aryArt = aryArt;
                }
                else if (id == 14) {
                    // Id 14 reads only id and title. Its detail view comes from id 15 below.
                    item.setNewsId(in.getString("id"));
                    item.setTitle(in.getString("title"));
                    aryArt.add(item);
                    GlobalData.aryArt = aryArt;
                }
                else if (id == 9) {
                    item.setNewsId(in.getString("id"));
                    item.setTitle(in.getString("title"));
                    item.setImageLink(in.getString("imgname"));
                    item.setPrevurl(in.getString("Prevurl"));
                    item.setNexturl(in.getString("Nexturl"));
                    aryArt.add(item);
                    GlobalData.aryArt = aryArt;
                }
                else if (id == 16) {
                    item.setNewsId(in.getString("id"));
                    item.setTitle(in.getString("title"));
                    item.setImageLink(in.getString("imgname"));
                    item.setPrevurl(in.getString("Prevurl"));
                    item.setNexturl(in.getString("Nexturl"));
                    aryArt.add(item);
                    GlobalData.aryArt = aryArt;
                }
                else if (id == 17) {
                    // Id 17 builds no list. Each element overwrites the GlobalData quiz-result
                    // strings, so with several elements the last one wins, and GlobalData.aryArt
                    // keeps its previous value. Only the first two values are trimmed.
                    GlobalData.Total_Questions = in.getString("Total Questions").trim();
                    GlobalData.Correct_Answers = in.getString("Correct Answers").trim();
                    GlobalData.Your_Score = in.getString("Your Score");
                    GlobalData.Average_Score = in.getString("Average Score");
                    GlobalData.Comment = in.getString("Comment");
                    GlobalData.People_Participated = in.getString("People Participated");
                    GlobalData.Maximum_Score = in.getString("Maximum Score");
                    GlobalData.Above_average_Score = in.getString("Above average Score");
                    GlobalData.Below_average_Score = in.getString("Below average Score");

                }
                else if (id == 18) {
                    // total_records is cleared before each element, then set from that element. It
                    // ends holding the last element's "totalrecords". If that key is missing, it
                    // stays "" when the exception returns 7.
                    GlobalData.total_records = "";
                    item.setTitle(in.getString("GenericName"));
                    item.setImageLink(in.getString("url1"));
                    // The combination text goes into a dedicated field, and the id comes from
                    // "newlinkid".
                    item.setCombination(in.getString("combination"));
                    item.setNewsId(in.getString("newlinkid"));
                    GlobalData.total_records = in.getString("totalrecords");
                    aryArt.add(item);
                    GlobalData.aryArt = aryArt;
                }
                 else if (id == 20) {
                    // Id 20 clears total_records on every element and never sets it, so after this
                    // parse it is "" whenever the array was non-empty.
                    GlobalData.total_records = "";
                    item.setTitle(in.getString("Name"));
                    item.setDescription(in.getString("Description"));
                    aryArt.add(item);
                    GlobalData.aryArt = aryArt;
                }
                else if (id == 21) {
                    // Acronym lands in the title and its expansion in the description, so readers
                    // of id 21 data must use that pairing.
                    item.setTitle(in.getString("Acronym"));
                    item.setDescription(in.getString("Abbreviation"));
                    aryArt.add(item);
                    GlobalData.aryArt = aryArt;
                }
                else if (id == 24) {
                    // Directory list rows for ids 24 and 26 put the city in the description and
                    // the "sno" serial in the news-id slot, which the matching detail request
                    // presumably needs.
                    item.setTitle(in.getString("hospitalname"));
                    item.setDescription(in.getString("city"));
                    item.setNewsId(in.getString("sno"));
                    aryArt.add(item);
                    GlobalData.aryArt = aryArt;
                }
                else if (id == 25) {
                    // Id 25 reuses generic NewsFeed fields: DIRECTOR goes into content, CONTACT1
                    // into author name, CONTACT2 into row number, PINCODE into pub date and state
                    // into combination. Any screen showing this data must read the same mapping
                    // back.
                    item.setTitle(in.getString("hospitalname"));
                    item.setDescription(in.getString("city"));
                    item.setContent(in.getString("DIRECTOR"));
                    item.set_author_name(in.getString("CONTACT1"));
                    item.setrowNumber(in.getString("CONTACT2"));
                    item.setPubDate(in.getString("PINCODE"));
                    item.setCombination(in.getString("state"));

                    aryArt.add(item);
                    GlobalData.aryArt = aryArt;
                }
                else if (id == 26) {
                    item.setTitle(in.getString("drname"));
                    item.setDescription(in.getString("city"));
                    item.setNewsId(in.getString("sno"));
                    aryArt.add(item);
                    GlobalData.aryArt = aryArt;
                }
                else if (id == 27) {
                    // Id 27 keeps the first specialization in content and the state in
                    // combination. It sets no news id.
                    item.setTitle(in.getString("drname"));
                    item.setContent(in.getString("SPECIALIZATION1"));
                    item.setDescription(in.getString("city"));
                    item.setCombination(in.getString("state"));
                    aryArt.add(item);
                    GlobalData.aryArt = aryArt;
                }
                else if (id == 28) {
                    // Id 28 keeps the service text in content alongside the name, city and id.
                    item.setTitle(in.getString("name"));
                    item.setDescription(in.getString("city"));
                    item.setNewsId(in.getString("id"));
                    item.setContent(in.getString("service"));
                    aryArt.add(item);
                    GlobalData.aryArt = aryArt;
                }
                else if (id == 29) {
                    // Id 29 reuses fields like id 25: address1 goes into author name, address2
                    // into row number and phones into pub date.
                    item.setTitle(in.getString("name"));
                    item.setDescription(in.getString("city"));
                    item.set_author_name(in.getString("address1"));
                    item.setrowNumber(in.getString("address2"));
                    item.setPubDate(in.getString("phones"));
                    aryArt.add(item);
                    GlobalData.aryArt = aryArt;
                }
                else if (id == 5) {
                    // Ids 5 and 7 fill HealthCenterDetailsModel items and publish them through
                    // sHealthCenterDetailsaryArt. GlobalData.aryArt is left unchanged for these
                    // ids.
                    itemHC.setNewsId(in.getString("id"));
                    itemHC.setTitle(in.getString("title"));
                    itemHC.setImageURL(in.getString("imgname"));
                    aryArtHealthCenter.add(itemHC);
                    GlobalData.sHealthCenterDetailsaryArt = aryArtHealthCenter;
                } else if (id == 7) {
                    itemHC.setNewsId(in.getString("id"));
                    itemHC.setTitle(in.getString("title"));
                    itemHC.setImageURL(in.getString("imgname"));
                    aryArtHealthCenter.add(itemHC);
                    GlobalData.sHealthCenterDetailsaryArt = aryArtHealthCenter;
                } else if (id == 2) {
                    // Id 2 uses capitalized keys, plus "rownumber" and "totalrecords".
                    // total_records ends with the last element's value.
                    item.setNewsId(in.getString("NewsId"));
                    item.setTitle(in.getString("Title"));
                    item.setDescription(in.getString("Description"));
                    item.setImageLink(in.getString("ImageURL"));
                    item.setSeeMoreLink(in.getString("NewsURL"));
                    item.setContent(in.getString("Content"));
                    item.set_author_name(in.getString("AuthorName"));
                    item.setPubDate(in.getString("Date"));
                    item.setrowNumber(in.getString("rownumber"));
                    GlobalData.total_records = in.getString("totalrecords");
                    aryArt.add(item);
                    GlobalData.aryArt = aryArt;
                } else if (id == 3) {
                    // Id 3 differs from the default branch: it reads a lowercase "title" and takes
                    // the image from "image" rather than "ImageURL".
                    item.setTitle(in.getString("title"));
                    item.setDescription(in.getString("Description"));
                    item.setImageLink(in.getString("image"));
                    item.setNewsId(in.getString("NewsId"));
                    item.setSeeMoreLink(in.getString("NewsURL"));
                    item.setContent(in.getString("Content"));
                    item.setPubDate(in.getString("Date"));
                    item.set_author_name(in.getString("AuthorName"));
                    aryArt.add(item);
                    GlobalData.aryArt = aryArt;
                } else if (id == 15) {
                    // Id 15 reads the same eight keys as the default branch, only in another
                    // order.
                    item.setTitle(in.getString("Title"));
                    item.setDescription(in.getString("Description"));
                    item.setNewsId(in.getString("NewsId"));
                    item.setImageLink(in.getString("ImageURL"));
                    item.setSeeMoreLink(in.getString("NewsURL"));
                    item.setContent(in.getString("Content"));
                    item.setPubDate(in.getString("Date"));
                    item.set_author_name(in.getString("AuthorName"));
                    aryArt.add(item);
                    GlobalData.aryArt = aryArt;
                } else {
                    // The default branch serves id 0, the popular-news fallback ids and any other
                    // unlisted id. All eight keys must be present in every element.
                    item.setTitle(in.getString("Title"));
                    item.setImageLink(in.getString("ImageURL"));
                    item.setPubDate(in.getString("Date"));
                    item.setDescription(in.getString("Description"));
                    item.setSeeMoreLink(in.getString("NewsURL"));
                    item.setNewsId(in.getString("NewsId"));
                    item.setContent(in.getString("Content"));
                    item.set_author_name(in.getString("AuthorName"));
                    aryArt.add(item);
                    GlobalData.aryArt = aryArt;
                }
            }
            // Success is reported even for an empty array, in which case no global was updated.
            return 1;
        } catch (JSONException e) {
            e.printStackTrace();
            Log.e("Error in SplitData splitJson method", e.toString());
            // This method signals JSON failure with 7, whereas every other parser here uses 2.
            return 7;
        }
    }

    /**
     * This method is to split the HealthQuiz Data from input Json String
     *
     * @param inputDetails the json string.
     * @return Errorcode success/failure
     */
    public static int HealthQuiz(String inputDetails) {
        // aryArt holds the quiz headers. aryArt2 is rebuilt for each quiz element's question list.
        ArrayList<HealthcenterDetailsTwoModel> aryArt = null;
        ArrayList<ListData> aryArt2 = null;
        try {
            Log.e("Inside the splitNewsJson Method", "  yes");
            Log.e("splitNewsJson Data ", "" + inputDetails);
            aryArt = new ArrayList<HealthcenterDetailsTwoModel>();
            HealthcenterDetailsTwoModel item = new HealthcenterDetailsTwoModel();
            JSONObject jObject = new JSONObject(inputDetails);
            JSONArray jArr = null;
            // Only the "QuizDetails" array is read. A missing key returns 2.
            jArr = jObject.getJSONArray("QuizDetails");
            for (int i = 0; i < jArr.length(); i++) {
                JSONObject in = (JSONObject) jArr.get(i);
                // Header values are trimmed before storage. The global header list is republished
                // on every pass.
                item.setDisid(in.getString("Disid").trim());
                item.setTitle(in.getString("title").trim());
                item.setDescription(in.getString("content").trim());
                item.setImage(in.getString("image").trim());
                item.setPrevurl(in.getString("Prevurl").trim());
                item.setNexturl(in.getString("Nexturl").trim());
                aryArt.add(item);
                GlobalData.sHealthCenterDetailsMainAry = aryArt;

                // Each quiz element carries a nested "Questions" array. A new ListData list is
                // built per element and assigned to GlobalData.aryArt2, so after the loop it holds
                // the last element's questions. If that element has an empty array, aryArt2 is not
                // reassigned and keeps its earlier value.
                JSONArray j2Arr = in.getJSONArray("Questions");
                aryArt2 = new ArrayList<ListData>();

                for (int j = 0; j < j2Arr.length(); j++) {
                    ListData item2 = new ListData();
                    JSONObject in2 = j2Arr.getJSONObject(j);
                    item2.setQuestions(in2.getString("Question").trim());
                    // Option keys contain a space ("Option 1" through "Option 5"). All five, plus
                    // "Answer", must be present, or the parse returns 2.
                    item2.setOption1(in2.getString("Option 1").trim());
                    item2.setOption2(in2.getString("Option 2").trim());
                    item2.setOption3(in2.getString("Option 3").trim());
                    item2.setOption4(in2.getString("Option 4").trim());
                    item2.setOption5(in2.getString("Option 5").trim());
                    item2.setAnswer(in2.getString("Answer").trim());
                    // The answer description is stored untrimmed, unlike the other question
                    // fields.
                    item2.setAnswer_Description(in2.getString("Answer Description"));
                    aryArt2.add(item2);
                    GlobalData.aryArt2 = aryArt2;
                }
            }


            return 1;
        } catch (JSONException e) {
            e.printStackTrace();
            Log.e("Error in SplitData splitJson method", e.toString());
            return 2;
        }
    }


    /**
     * This method is to split the key from input Json String
     *
     * @param inputDetails the json string.
     * @return Errorcode success/failure
     */
    public static int splitKey(String inputDetails) {
        String temp = null;
        try {
            JSONObject jObject = new JSONObject(inputDetails);
            JSONArray jArr = null;
            // The key is read from the "getDetails" array, where each element's "Value" is passed
            // to GlobalData.base64Decryption.
            jArr = jObject.getJSONArray("getDetails");
            for (int i = 0; i < jArr.length(); i++) {
                Log.e("inside the loop ", "yesssssssss");
                JSONObject in = (JSONObject) jArr.get(i);
                try {
                    // Each element overwrites temp, so the last element that decodes wins. If
                    // decoding throws NumberFormatException, that element is skipped and temp
                    // keeps the prior element's result.
                    temp = GlobalData.base64Decryption(in.getString("Value"));
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            }
            // When the array is empty or every decode failed, temp is still null. This call then
            // throws NullPointerException, the catch below returns 2, and GetKey keeps its old
            // value.
            GlobalData.GetKey = temp.toString();
            return 1;
        } catch (Exception e) {
            Log.e("1.Error in splitKey  method", e.toString());
            return 2;
        }
    }

    /**
     * This method is to split the GetDrugPrice Data from input Json String
     *
     * @param inputDetails the json string.
     * @return Errorcode success/failure
     */
    public static int getDrugPriceDetails(String inputDetails) {
        ArrayList<ListData> aryArt = null;
        try {
            Log.e("Inside the splitNewsJson Method", "  yes");
            Log.e("splitNewsJson Data ", "  " + inputDetails);
            aryArt = new ArrayList<ListData>();
            JSONObject jObject = new JSONObject(inputDetails);

            // Reads the same "DrugPriceDetails" array name as getDrugPrice, but with different
            // keys ("Brand Name", lowercase "unit", "Manufacturers", "Url"). The two methods
            // cannot parse each other's responses.
            JSONArray jArray = jObject.getJSONArray("DrugPriceDetails");

            for (int i = 0; i < jArray.length(); i++) {
                ListData item = new ListData();
                JSONObject in = (JSONObject) jArray.get(i);
                item.setBrand_name(in.getString("Brand Name"));
                item.setUnit(in.getString("unit"));
                item.setManufacturers(in.getString("Manufacturers"));
                item.setURL(in.getString("Url"));
                item.setType(in.getString("Type"));
                aryArt.add(item);
                // Publishes into GlobalData.aryArt2, the same global HealthQuiz uses for
                // questions, so whichever parse ran last owns it.
                GlobalData.aryArt2 = aryArt;
            }

            return 1;
        } catch (JSONException e) {
            e.printStackTrace();
            Log.e("Error in SplitData splitJson method", e.toString());
            return 2;
        }
    }

    /**
     * This method is to split the GetDrugPrice Data from input Json String
     *
     * @param inputDetails the json string.
     * @return Errorcode success/failure
     */
    public static int getDrugPrice(String inputDetails) {
        ArrayList<AnimationFeeds> aryArt = null;
        try {
            Log.e("Inside the splitNewsJson Method", "  yes");
            Log.e("splitNewsJson Data ", "  " + inputDetails);
            aryArt = new ArrayList<AnimationFeeds>();
            JSONObject jObject = new JSONObject(inputDetails);
            // Expects "Trade Name", "Unit", "Manufacturer", "Price", "Type" and "Quantity" in each
            // element. Any missing key returns 2.
            JSONArray jArray = jObject.getJSONArray("DrugPriceDetails");

            for (int i = 0; i < jArray.length(); i++) {
                AnimationFeeds item = new AnimationFeeds();
                JSONObject in = (JSONObject) jArray.get(i);
                item.setTrade_name(in.getString("Trade Name"));
                item.setUnit(in.getString("Unit"));
                item.setManufacture_name(in.getString("Manufacturer"));
                item.setViewPrice(in.getString("Price"));
                item.settype(in.getString("Type"));
                item.setQuantity(in.getString("Quantity"));
                aryArt.add(item);
                // Results go to aryArtAnimation, which splitAnimationJson also replaces.
                GlobalData.aryArtAnimation=aryArt;
            }

            return 1;
        } catch (JSONException e) {
            e.printStackTrace();
            Log.e("Error in SplitData splitJson method", e.toString());
            return 2;
        }
    }

    /**
     * This method is to split the spDrugInfoDetails Data from input Json String
     *
     * @param inputDetails the json string.
     * @return Errorcode success/failure
     */
    public static int spDrugInfoDetails(String inputDetails) {

        // All drug-detail globals are blanked first. A failed or empty parse therefore shows empty
        // text rather than the previous drug's details. On a partial failure, fields assigned
        // before the bad key keep new values and the rest stay "".
        GlobalData.Name ="";
        GlobalData.Generic_Name ="";
        GlobalData.Pronunciation ="";
        GlobalData.ICD_Code ="";
        GlobalData.Therapeutic_Classification ="";
        GlobalData.India ="";
        GlobalData.International ="";
        GlobalData.Other_Name ="";
        GlobalData.Overview ="";
        GlobalData.Why_it_is_prescribed ="";
        GlobalData.When_it_is_not_to_be_taken_Contraindications ="";
        GlobalData.Pregnancy_Category ="";
        GlobalData.Category ="";
        GlobalData.Dosage_When_it_is_to_be_taken_Indications ="";
        GlobalData.Missed_a_Dose ="";
        GlobalData.How_it_should_be_taken ="";
        GlobalData.Warnings_and_Precautions ="";
        GlobalData.Side_Effects ="";
        GlobalData.Other_Precautions ="";
        GlobalData.Drug_Interactions ="";
        GlobalData.Storage_Conditions ="";
        GlobalData.schedule ="";
        GlobalData.Nexturl ="";
        GlobalData.Prevurl ="";


        try {
            Log.e("Inside the spDrugInfoDetails Method", "  yes");
            Log.e("spDrugInfoDetails Data ", "  " + inputDetails);
            JSONObject jObject = new JSONObject(inputDetails);

            // Each element overwrites the same globals, so only the last element of
            // "Druginfodetails" survives.
            JSONArray jArray = jObject.getJSONArray("Druginfodetails");

            for (int i = 0; i < jArray.length(); i++) {

                JSONObject in = (JSONObject) jArray.get(i);
                GlobalData.Name = in.getString("Name").trim();
                GlobalData.Generic_Name = in.getString("Generic Name").trim();
                GlobalData.Pronunciation = in.getString("Pronunciation").trim();
                GlobalData.ICD_Code = in.getString("ICD Code").trim();
                GlobalData.Therapeutic_Classification = in.getString("Therapeutic Classification").trim();
                GlobalData.India = in.getString("India").trim();
                GlobalData.International = in.getString("International").trim();
                GlobalData.Other_Name = in.getString("Other Name").trim();
                GlobalData.Overview = in.getString("Overview").trim();
                GlobalData.Why_it_is_prescribed = in.getString("Why it is prescribed").trim();
                // Keys must match the response text exactly, including spaces, parentheses, "&"
                // and "?".
                GlobalData.When_it_is_not_to_be_taken_Contraindications = in.getString("When it is not to be taken (Contraindications)").trim();
                try {
                    String Category1 = in.getString("Category").trim();
                    // The regex splits on runs of backslash, pipe, @, &, period, ?, $ or +. For
                    // example, "C|Antibiotic" yields ["C", "Antibiotic"]: the first part becomes
                    // Pregnancy_Category and the second becomes Category.
                    String[] categoryParts = Category1.split("[\\\\\\\\||@&.?$+]+");
                    // If the text has no separator, there is only one part. Pregnancy_Category
                    // gets the whole text, then reading index 1 throws, and the local catch leaves
                    // Category as "". A missing "Category" key is also absorbed here instead of
                    // failing the parse.
                    GlobalData.Pregnancy_Category = categoryParts[0];
                    GlobalData.Category = categoryParts[1];
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Parsing resumes after the category block, so a category problem never stops the
                // remaining fields from loading.
                GlobalData.Dosage_When_it_is_to_be_taken_Indications = in.getString("Dosage & When it is to be taken (Indications)").trim();
                GlobalData.Missed_a_Dose = in.getString("Missed a Dose?").trim();
                GlobalData.How_it_should_be_taken = in.getString("How it should be taken").trim();
                GlobalData.Warnings_and_Precautions = in.getString("Warnings and Precautions").trim();
                GlobalData.Side_Effects = in.getString("Side Effects").trim();
                GlobalData.Other_Precautions = in.getString("Other Precautions").trim();
                GlobalData.Drug_Interactions = in.getString("Drug Interactions").trim();
                GlobalData.Storage_Conditions = in.getString("Storage Conditions").trim();
                GlobalData.schedule = in.getString("schedule").trim();
                GlobalData.Nexturl = in.getString("Nexturl").trim();
                GlobalData.Prevurl = in.getString("Prevurl").trim();

            }

            return 1;
        } catch (JSONException e) {
            e.printStackTrace();
            Log.e("Error in SplitData splitJson method", e.toString());
            return 2;
        }
    }

    /**
     * This method is to split the health details list from input Json String
     *
     * @param inputDetails the json string.
     * @return Errorcode success/failure
     */
    public static int splitHealthDetails(String inputDetails, int id) {
        ArrayList<NewsFeed> aryArt = null;
        try {
            Log.e("Inside the splitNewsJson Method", "  yes");
            Log.e("splitNewsJson Data ", "  " + inputDetails);
            aryArt = new ArrayList<NewsFeed>();
            JSONObject jObject = new JSONObject(inputDetails);
            JSONArray jArray = null;

            // The key is fixed to "GetAllpopularnewsMethodResult", but unlike the fallback in
            // splitNewsJson, each element is read with lowercase "id", "title" and "imgname".
            jArray = jObject.getJSONArray("GetAllpopularnewsMethodResult");

            for (int i = 0; i < jArray.length(); i++) {
                NewsFeed item = new NewsFeed();
                JSONObject in = (JSONObject) jArray.get(i);
                item.setNewsId(in.getString("id"));
                item.setTitle(in.getString("title"));
                item.setImageLink(in.getString("imgname"));
                aryArt.add(item);
                GlobalData.aryArt = aryArt;

            }
            return 1;
        } catch (JSONException e) {
            e.printStackTrace();
            Log.e("Error in SplitData splitJson method", e.toString());
            return 2;
        }
    }

    /**
     * This method is to split the health center details from input Json String
     * into expandable groups.
     *
     * @param inputDetails the json string.
     * @param requestType  selects the json array to read
     * @return Errorcode success/failure
     */
    public static int splitHealthDetailsTwo(String inputDetails, int id, String requestType) {
        ArrayList<HealthcenterDetailsTwoModel> aryArt = null;
        try {
            Log.e("Inside the splitNewsJson Method", "  yes");
            Log.e("splitNewsJson Data ", "  " + inputDetails);
            aryArt = new ArrayList<HealthcenterDetailsTwoModel>();
            JSONObject jObject = new JSONObject(inputDetails);
            JSONArray jArray = null;
            // requestType is compared ignoring case: "yoga lifestyle" selects YogaDetails. Any
            // text other than the two names reads "PatientinfoDetails".
            if (requestType.equalsIgnoreCase("Yoga Lifestyle")) {
                jArray = jObject.getJSONArray("YogaDetails");
            } else if (requestType.equalsIgnoreCase("Surgical Procedures")) {
                jArray = jObject.getJSONArray("SurgicalDetails");
            } else {
                jArray = jObject.getJSONArray("PatientinfoDetails");
            }
            for (int i = 0; i < jArray.length(); i++) {

                // The group list is rebuilt per element. Its first group is the element itself,
                // with one child holding the description as a full HTML page, and each link adds
                // one more group.
                ArrayList<Group> sGroupAry = new ArrayList<Group>();
                Child sChild = new Child();
                Group sGroup = new Group();
                ArrayList<Child> sChildAry = new ArrayList<Child>();

                HealthcenterDetailsTwoModel item = new HealthcenterDetailsTwoModel();
                JSONObject in = (JSONObject) jArray.get(i);

                sGroup.setTitle(in.getString("title"));
                if (requestType.equalsIgnoreCase("Yoga Lifestyle")) {
                    // The yoga and surgical pages use identical markup. The description is
                    // inserted as raw HTML, with no escaping.
                    sChild.setTitleDetails("<html><head><style>@font-face {font-family: 'mylai';}body{font-family:georgia;}p{font-size:21px;line-height:140%;} h1 { font-size:30px;font-weight:normal} </style></head><body><p style='margin-bottom:20px'>" + (in.getString("Description")) + "</p></body></html>");
                } else if (requestType.equalsIgnoreCase("Surgical Procedures")) {
                    sChild.setTitleDetails("<html><head><style>@font-face {font-family: 'mylai';}body{font-family:georgia;}p{font-size:21px;line-height:140%;} h1 { font-size:30px;font-weight:normal} </style></head><body><p style='margin-bottom:20px'>" + (in.getString("Description")) + "</p></body></html>");
                } else {
                    // Only the patient-info page puts a centered image, 300 pixels wide, above the
                    // description. It therefore also needs the "image" key at this point.
                    sChild.setTitleDetails("<html><head><style>@font-face {font-family: 'mylai';}body{font-family:georgia;}p{font-size:21px;line-height:140%;} h1 { font-size:30px;font-weight:normal} </style></head><body><center><img width='300' src='" + (in.getString("image")) + "'></center><p style='margin-bottom:20px'>" + (in.getString("Description")) + "</p></body></html>");
                }

                sChildAry.add(sChild);
                sGroup.setItems(sChildAry);
                sGroupAry.add(sGroup);
                // The plain model copy is filled after the HTML group is built. Every one of these
                // keys must exist, or the parse returns 2.
                item.setDisid(in.getString("Disid"));
                item.setTitle(in.getString("title"));
                item.setDescription(in.getString("Description"));
                item.setNavigate_title(in.getString("navigate_title"));
                item.setImage(in.getString("image"));
                item.setNexturl(in.getString("Nexturl"));
                item.setPrevurl(in.getString("Prevurl"));

                // A missing "Links" array fails the whole parse with 2, even when the element has
                // no links to show.
                JSONArray j2Arr = in.getJSONArray("Links");
                ArrayList<LinkHealthcenterModel> aryLinkMain = new ArrayList<LinkHealthcenterModel>();

                // each link becomes its own expandable group
                for (int j = 0; j < j2Arr.length(); j++) {
                    LinkHealthcenterModel itemLink = new LinkHealthcenterModel();
                    Child sChild1 = new Child();
                    Group sGroup1 = new Group();
                    ArrayList<Child> sChildAry1 = new ArrayList<Child>();

                    JSONObject in2 = j2Arr.getJSONObject(j);

                    // Html.fromHtml strips tags from the link title. Concatenating with "" turns
                    // the Spanned result into a plain String, which drops any styling.
                    sGroup1.setTitle(Html.fromHtml(in2.getString("Title")) + "");
                    // Link content is stored as-is, without the HTML page wrapper used for the
                    // main description.
                    sChild1.setTitleDetails(in2.getString("content") + "");
                    sChildAry1.add(sChild1);
                    sGroup1.setItems(sChildAry1);
                    sGroupAry.add(sGroup1);
                }
                // Reassigned per element, so after the loop it holds only the last element's
                // groups. For example, a last element with 3 links gives a size of 4: its own
                // group plus 3 link groups.
                GlobalData.sGroupMainAry = sGroupAry;

                item.Links = aryLinkMain;
                // The link list published here is created just above and handed on as built.
                GlobalData.sLinkMainAry = aryLinkMain;
                Log.e("sGroupMainAry Size ???", GlobalData.sGroupMainAry.size() + "");
                aryArt.add(item);
                GlobalData.sHealthCenterDetailsMainAry = aryArt;

            }
            return 1;
        } catch (JSONException e) {
            e.printStackTrace();
            Log.e("Error in SplitData splitJson method", e.toString());
            return 2;
        }
    }

    /**
     * Returns a new Html.ImageGetter each call, which loads every image source by opening its URL
     * on the calling thread.
     */
    public static Html.ImageGetter getImageHTML() {
        Html.ImageGetter imgGetter = new Html.ImageGetter() {
            @Override
            public Drawable getDrawable(String source) {
                Drawable drawable = null;
                URL url;
                try {
                    url = new URL(source);
                    // Blocks until the stream is read. A source that is not a valid URL raises
                    // MalformedURLException, an IOException, so it also ends with null.
                    drawable = Drawable.createFromStream(url.openStream(), "src name");
                    // Undecodable data gives null, and the getter passes that null back to Html.
                    if (drawable == null) {
                        return null;
                    }
                    // A Drawable's bounds start empty, so without this it would draw at zero size.
                    // Here the bounds are set to the image's own pixel size.
                    drawable.setBounds(0, 0, drawable.getIntrinsicWidth(),
                            drawable.getIntrinsicHeight());
                } catch (IOException e) {
                    Log.v("IOException", e.getMessage());
                    return null;
                }

                return drawable;
            }
        };
        return imgGetter;
    }

    /**
     * This method is to split the animation, video, infographics or slideshow index
     * from input Json String
     *
     * @param inputDetails the json string.
     * @return Errorcode success/failure
     */
    public static int splitAnimationJson(String inputDetails, int id) {
        ArrayList<AnimationFeeds> aryArt = null;
        try {
            Log.e("Inside the splitAnimationJson Method", "  yes");
            Log.e("splitAnimationJson Data ", "  " + inputDetails);
            aryArt = new ArrayList<AnimationFeeds>();
            JSONObject jObject = new JSONObject(inputDetails);
            JSONArray jArray = null;

            // Ids 0, 1 and 2 pick animation, video and infographics arrays. Id 3 and any other
            // value read the slideshow array.
            if (id == 0) {
                jArray = jObject.getJSONArray("GetAllAnimationIndexMethodResult");
            } else if (id == 1) {
                jArray = jObject.getJSONArray("GetAllVideosIndexMethodResult");
            } else if (id == 2) {
                jArray = jObject.getJSONArray("GetAllInfographicsIndexMethodResult");
            } else {
                jArray = jObject.getJSONArray("GetAllslideshowindexMethodResult");
            }

            for (int i = 0; i < jArray.length(); i++) {
                AnimationFeeds item = new AnimationFeeds();
                JSONObject in = (JSONObject) jArray.get(i);
                // Only id 3 gets the short slideshow mapping (ID, Title, ImageURL). An unlisted id
                // such as 4 reads the slideshow array but expects all six full keys, so it returns
                // 2 unless those keys exist.
                if (id == 3) {
                    item.setId(in.getString("ID"));
                    item.setTitle(in.getString("Title"));
                    item.setImageURL(in.getString("ImageURL"));
                } else {
                    item.setTitle(in.getString("Title"));
                    item.setImageURL(in.getString("ImageURL"));
                    item.setDescription(in.getString("Description"));
                    item.setPageurl(in.getString("Pageurl"));
                    item.setContents(in.getString("Contents"));
                    item.setVideourl(in.getString("videourl"));
                }
                aryArt.add(item);
                // An empty array leaves aryArtAnimation unchanged, while success is still
                // reported.
                GlobalData.aryArtAnimation = aryArt;
            }
            return 1;
        } catch (JSONException e) {
            e.printStackTrace();
            Log.e("Error in SplitData splitAnimationJson method", e.toString());
            return 2;
        }
    }

    /**
     * This method is to split the slideshow details from input Json String
     *
     * @param inputDetails the json string.
     * @return Errorcode success/failure
     */
    public static int splitSlideShowDetails(String inputDetails) {
        ArrayList<SlideShowDetails> aryArt = null;
        try {
            Log.e("Inside the splitNewsJson Method", "  yes");
            Log.e("splitNewsJson Data ", "  " + inputDetails);
            aryArt = new ArrayList<SlideShowDetails>();
            JSONObject jObject = new JSONObject(inputDetails);
            JSONArray jArray = null;
            // The key is read exactly as written here. A response under any other name returns 2.
            jArray = jObject.getJSONArray("ViewslideshoeDetails");
            for (int i = 0; i < jArray.length(); i++) {
                SlideShowDetails item = new SlideShowDetails();
                JSONObject in = (JSONObject) jArray.get(i);
                // All six keys are required per slide. The list is published to
                // GlobalData.arySlideShow.
                item.setID(in.getString("ID"));
                item.setSlideshowname(in.getString("slideshowname"));
                item.setDescription(in.getString("Description"));
                item.setDisorder(in.getString("disorder"));
                item.setPage_url(in.getString("page_url"));
                item.setImagepath(in.getString("imagepath"));
                aryArt.add(item);
                GlobalData.arySlideShow = aryArt;
            }
            return 1;
        } catch (JSONException e) {
            e.printStackTrace();
            Log.e("Error in SplitData splitJson method", e.toString());
            return 2;
        }
    }

    /**
     * This method is to split the beauty tips or home remedies list from input Json String
     *
     * @param inputDetails the json string.
     * @return Errorcode success/failure
     */
    public static int splitBeautyTipsJson(String inputDetails, int id) {
        ArrayList<NewsFeed> aryArt = null;
        try {
            Log.e("Inside the splitBeautyTipsJson Method", "  yes");
            Log.e("splitNewsJson Data ", "  " + inputDetails);
            aryArt = new ArrayList<NewsFeed>();
            JSONObject jObject = new JSONObject(inputDetails);
            JSONArray jArray = null;
            // Id 1 reads home remedies; every other id reads beauty tips.
            if (id == 1) {
                jArray = jObject.getJSONArray("Homeremedieslist");
            } else {
                jArray = jObject.getJSONArray("BeautytipsList");
            }
            for (int i = 0; i < jArray.length(); i++) {
                NewsFeed item = new NewsFeed();
                JSONObject in = (JSONObject) jArray.get(i);
                // The element id goes into the dedicated beauty id field, not the news id that the
                // other list parsers use.
                item.setId_Beauty(in.getString("id"));
                item.setTitle(in.getString("title"));
                item.setImageLink(in.getString("imgname"));
                aryArt.add(item);
                GlobalData.aryArt = aryArt;
            }
            return 1;
        } catch (JSONException e) {
            e.printStackTrace();
            Log.e("Error in SplitData splitJson method", e.toString());
            return 2;
        }
    }

    /**
     * This method is to split the beauty tips, home remedies, first aid or health facts
     * details from input Json String
     *
     * @param inputDetails the json string.
     * @return Errorcode success/failure
     */
    public static int splitBeautyTipsDetailsJson(String inputDetails, int id) {
        try {
            Log.e("Inside the splitBeautyTipsDetailsJson Method", "  yes");
            Log.e("splitNewsJson Data   " + id, "     " + inputDetails);
            JSONObject jObject = new JSONObject(inputDetails);
            JSONArray jArray = null;

            // Ids 1, 3 and 4 pick home remedies, first aid and health facts details. Any other id,
            // including 2, reads beauty tips details.
            if (id == 1) {
                jArray = jObject.getJSONArray("Homeremediesdetails");
            } else if (id == 3) {
                jArray = jObject.getJSONArray("Firstaiddetails");
            } else if (id == 4) {
                jArray = jObject.getJSONArray("healthfactsdetails");
            } else {
                jArray = jObject.getJSONArray("Beautytipsdetails");
            }

            // All four sections share one set of BeautyTipsDetail globals. Each element overwrites
            // them, so the last wins.
            for (int i = 0; i < jArray.length(); i++) {
                JSONObject in = (JSONObject) jArray.get(i);
                // Unlike spDrugInfoDetails, nothing is reset first: an empty array or an early
                // failure leaves the previous item's details in place.
                GlobalData.BeautyTipsDetailTitle = in.getString("title");
                GlobalData.BeautyTipsDetailImage = in.getString("image");
                GlobalData.BeautyTipsDetailDescription = in.getString("contents");
                // The next and previous urls are stored in globals named as ids. Callers read them
                // under those names.
                GlobalData.BeautyTipsDetailNextId = in.getString("Nexturl");
                GlobalData.BeautyTipsDetailPreviousId = in.getString("Prevurl");
            }
            return 1;
        } catch (JSONException e) {
            e.printStackTrace();
            Log.e("Error in SplitData splitJson method", e.toString());
            return 2;
        }
    }
}
