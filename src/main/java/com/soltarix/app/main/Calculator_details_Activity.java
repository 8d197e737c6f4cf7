/*
 * Shows one category of health calculators as a scrollable list and opens the tapped entry's web
 * page in WebViewActivity. onCreate reads a category tag and a header title from the launching
 * intent, inflates the layout and binds its views in controls(). It then passes the tag to exactly
 * one of fourteen category methods. Each of those pairs a title array with a URL array of matching
 * order in DetailsListAdapter, and stores the URLs in List_URL so the shared click pattern can
 * turn a list position into a page. After the list, onCreate measures the physical screen diagonal
 * to size and attach a top and a bottom banner ad, which the lifecycle overrides later pause,
 * resume and destroy. A popup menu on the top bar sends the user to the app's other sections, and
 * most of its choices finish this screen.
 */
package com.soltarix.app.main;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.PopupMenu;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.doubleclick.PublisherAdRequest;
import com.google.android.gms.ads.doubleclick.PublisherAdView;
import com.soltarix.app.main.adapter.DetailsListAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * All state lives in fields: view references bound in controls(), the URL list of the chosen
 * category, and the two banner views that onCreate creates and the lifecycle callbacks reuse.
 */
public class Calculator_details_Activity extends Activity {
    /**
     * The calculator list. It is found in controls() and then given an adapter and a click
     * listener by whichever category method onCreate selects. It has to be bound before any
     * category method runs, because every one of them calls setAdapter on it.
     */
    ListView List;
    /**
     * Ad unit id used only for the bottom banner; the top banner's id is passed as a literal in
     * each size branch of onCreate.
     */
    private static final String AD_UNIT_ID = "YOUR_BOTTOM_AD_UNIT_ID";
    /**
     * Bottom banner view. It is created in every size branch of onCreate, before any switch check,
     * so it exists whenever onCreate has finished.
     */
    private PublisherAdView adView;
    /**
     * Top banner view. It is created only inside each branch's top-ad block, and the pause, resume
     * and destroy overrides call it directly, so that block has to keep running whenever onCreate
     * completes.
     */
    private PublisherAdView topadds;

    /**
     * Switch strings checked in onCreate with equalsIgnoreCase: each banner is set up only while
     * its field still equals the literal tested there. Changing either value skips that banner's
     * set-up entirely.
     */
    String Bottom_Ads = "bottom_Ads";
    String Top_Ads = "top_Ads";

    /**
     * Containers for the banners: add_layout takes the bottom ad and topAds the top ad. Both are
     * looked up in controls(), which onCreate calls before the ad code adds views to them.
     */
    LinearLayout topAds, add_layout;
    /**
     * URLs of the displayed category, in list order. The chosen category method reassigns it, and
     * its click listener reads it when a row is tapped to turn the position into a page address.
     */
    List<String> List_URL;
    /**
     * Shared top-bar icons. controls() hides the forward, back, refresh and share buttons and
     * turns menu_btn into the popup-menu trigger.
     */
    ImageView sub_topbar_back, next_btn, refresh_btn, back_btn, share_btn, menu_btn;
    /**
     * Header label, filled from the "Title_" extra in controls().
     */
    TextView TitleTxt;

    /**
     * Both start empty so that a launch without extras still has non-null values. An empty TAG
     * matches none of the named categories and falls through to Women_Health, and an empty title
     * leaves the header blank.
     */
    String TAG="", title="";
    // For Cardiac Tools

    String[] cardi_title = {
            "Blood Pressure Calculator"
            , "Cholesterol Risk Calculator"
            , "Blood Pressure Chart"
            , "Chest Measurements"
            , "Pulse Rate Chart (or) Heart Rate Chart"
            , "Heart Rate (Pulse Rate) During Physical Exertion"
            , "Activity Calorie Calculator"
            , "Respiratory Rate and Breath-Count Calculator"
            , "Heartbeat Calculator"
    };
    /**
     * Tapping row i of cardi_title opens cardi_url[i], so the two arrays must keep the same length
     * and order. Inserting a title without its URL at the same index would shift every later row
     * to the wrong page. Both arrays hold nine entries.
     */
    String[] cardi_url = {
            "http://www.healthsite.example/patients/calculators/blood-pressure-calculator.asp"
            , "http://www.healthsite.example/patients/calculators/cholesterol-risk-calculator.asp"
            , "http://www.healthsite.example/patients/calculators/bp_chart.asp"
            , "http://www.healthsite.example/patients/calculators/chest_measure.asp"
            , "http://www.healthsite.example/patients/calculators/pulse_chart.asp"
            , "http://www.healthsite.example/patients/calculators/safepulse_chart.asp"
            , "http://www.healthsite.example/patients/calculators/calorie_chart.asp"
            , "http://www.healthsite.example/patients/calculators/breath_cal.asp"
            , "http://www.healthsite.example/patients/calculators/heart_odometer.asp"
    };

    // For Clinical Tools

    String[] Clinical_Tools_title = {
            "Body Adiposity Index (BAI)"
            , "Total Body Water"
            , "Dialysis Efficiency (Kt/V) Calculator"
            , "Body Surface Area for Adults"
            , "Time Averaged Concentration of Urea"
            , "Protein Catabolic Rate"
            , "Creatinine Clearance"
            , "Corrected Sodium Calculator"
            , "Resting Metabolic Rate (RMR)"
    };

    /**
     * Paired by index with Clinical_Tools_title. DetailsListAdapter receives both arrays, while
     * the click listener reads only this side, through List_URL.
     */
    String[] Clinical_Tools_URL = {
            "http://www.healthsite.example/patients/calculators/body-adiposity-index.asp"
            , "http://www.healthsite.example/doctors/clinical_cal/bodywater.asp"
            , "http://www.healthsite.example/doctors/clinical_cal/ktv.asp"
            , "http://www.healthsite.example/doctors/Clinical_cal/body_surface_area.asp"
            , "http://www.healthsite.example/doctors/Clinical_cal/tac.asp"
            , "http://www.healthsite.example/doctors/Clinical_cal/protein_catabolic_rate.asp"
            , "http://www.healthsite.example/doctors/Clinical_cal/creatinine_clearance.asp"
            , "http://www.healthsite.example/doctors/clinical_cal/sodium.asp"
            , "http://www.healthsite.example/patients/calculators/resting-metabolic-rate.asp"
    };

    // for Women Health Calculators

    String[] Women_Health_Title = {
            "Gestational Diabetes Calculator or Pregnancy Diabetes Calculator (WHO)",
            "Pregnancy Exercise Calculator",
            "Pregnancy Calorie Intake Calculator",
            "Period / Menstrual Cycle Calculator",
            "Virginity Calculator",
            "Ovulation Calculator / Ovulation Calendar / Ovulation Chart",
            "Pregnancy Due Date Calculator",
            "Pregnancy Confirmation Calculator",
            "Multiple Pregnancy Calculator",
            "Urinary Incontinence Calculator",
            "Pregnancy Diabetes Chart or Gestational Diabetes Mellitus Chart",
            "Pregnancy Weight Gain Calculator",
            "Over-active Bladder Calculator",
            "American Pregnancy Diabetes Calculator or Gestational Diabetes Calculator"
    };

    /**
     * Fourteen entries that match Women_Health_Title one for one. This pair is also what appears
     * for any unmatched tag, since Women_Health is the fallback in onCreate.
     */
    String[] Women_Health_URL = {
            "http://www.healthsite.example/patients/calculators/pregnancy-diabetes-calculator.asp",
            "http://www.healthsite.example/patients/calculators/pregnancy-exercise-calculator.asp",
            "http://www.healthsite.example/patients/calculators/pregnancy-calorie-intake-calculator.asp",
            "http://www.healthsite.example/patients/calculators/period-or-menstrual-cycle-calculator.asp",
            "http://www.healthsite.example/patients/calculators/virginity-calculator.asp",
            "http://www.healthsite.example/patients/calculators/ovulation-calculator.asp",
            "http://www.healthsite.example/patients/calculators/pregnancy.asp",
            "http://www.healthsite.example/patients/calculators/pregnancy_confirmation.asp",
            "http://www.healthsite.example/patients/calculators/multiple_pregnancy.asp",
            "http://www.healthsite.example/patients/calculators/Urinary-Incontinence-Calculator-for-Women.asp",
            "http://www.healthsite.example/patients/calculators/pregnancy-diabetes-chart.asp",
            "http://www.healthsite.example/patients/calculators/pregnancy-weight-gain-calculator.asp",
            "http://www.healthsite.example/patients/calculators/Over-active-Bladder-Calculator.asp",
            "http://www.healthsite.example/patients/calculators/american-pregnancy-diabetes-calculator.asp"
    };

    // For Pharma Tools

    String[] Pharma_Tools_Title = {
            "Adverse Drug Reaction and Toxicity Finder",
            "Drug Directory",
            "Prescription Manual"
    };

    /**
     * Three entries in the same order as Pharma_Tools_Title; a tap at position 1 opens the second
     * entry here.
     */
    String[] Pharma_Tools_URL = {
            "http://www.healthsite.example/patients/calculators/Adverse-Drug-Reaction-and-Toxicity-Finder.asp",
            "http://www.healthsite.example/doctors/drug_directory.asp",
            "http://www.healthsite.example/doctors/drug_information/home.asp"
    };

    // For Pediatric_Calculators

    String[] Pediatric_Calculators_Title = {
            "Ideal Baby Height Calculator",
            "Attention Deficit Hyperactivity Disorder Calculator",
            "APGAR",
            "Development Milestone",
            "Adult Height Potential",
            "Immunisation",
            "Nutritional Assessment"
    };

    /**
     * Seven URLs aligned with Pediatric_Calculators_Title. Their paths sit in different folders,
     * so each must be edited next to its own title rather than derived from it.
     */
    String[] Pediatric_Calculators_URL = {
            "http://www.healthsite.example/patients/paediatrics/ideal-baby-height-calculator.asp",
            "http://www.healthsite.example/patients/calculators/adhd-test-calculator.asp",
            "http://www.healthsite.example/patients/paediatrics/APGAR11.asp",
            "http://www.healthsite.example/patients/paediatrics/Development_Milestones.asp",
            "http://www.healthsite.example/patients/paediatrics/Adult_Height_Potential.asp",
            "http://www.healthsite.example/patients/paediatrics/immunisation.asp",
            "http://www.healthsite.example/patients/paediatrics/Nutri_Assesment1.asp"
    };

    // Nutrition Utilities

    String[] Nutrition_Utilities_Title = {
            "Fiber in Diet Calculator",
            "Daily Calorie Counter for Indian Food",
            "Daily Water Intake",
            "Daily Calcium Requirement Chart",
            "Protein Intake Calculator",
            "Antioxidant Food Chart",
            "Iron Intake Calculator",
            "Cholesterol Level Counter",
            "Daily Calorie Requirements",
            "Daily Calorie Requirement for Age and Lifestyle",
            "Vitamins and Minerals in Food Items",
            "Recommended Intake of Minerals",
            "Vitamin Deficiency Calculator",
            "Calories in Indian Foods",
            "Daily Vitamin Requirement Chart",
            "Fat Content in Vegetable Oil / Ghee / Cooking Oil",
            "Cholesterol in Animal Foods"
    };

    /**
     * Seventeen URLs in the same order as Nutrition_Utilities_Title. For example, zero-based
     * position 13, "Calories in Indian Foods", opens index 13 here.
     */
    String[] Nutrition_Utilities_URL = {
            "http://www.healthsite.example/patients/calculators/fiber-diet-calculator.asp",
            "http://www.healthsite.example/patients/calculators/daily-calorie-counter-indian-food.asp",
            "http://www.healthsite.example/patients/calculators/daily-water-requirement.asp",
            "http://www.healthsite.example/patients/calculators/daily-calcium-chart.asp",
            "http://www.healthsite.example/patients/calculators/protein-intake-calculator.asp",
            "http://www.healthsite.example/patients/calculators/antioxidant-food-chart.asp",
            "http://www.healthsite.example/patients/calculators/iron-intake-calculator.asp",
            "http://www.healthsite.example/patients/calculators/cholesterol_counter.asp",
            "http://www.healthsite.example/patients/calculators/calorie.asp",
            "http://www.healthsite.example/patients/calculators/daily-calorie-requirement-for-age-lifestyle.asp",
            "http://www.healthsite.example/patients/calculators/vitamins-and-minerals-in-food-items.asp",
            "http://www.healthsite.example/patients/calculators/mineral_chart.asp",
            "http://www.healthsite.example/patients/calculators/vitamin-deficiency-calculator.asp",
            "http://www.healthsite.example/patients/FoodCalories/index.asp",
            "http://www.healthsite.example/patients/calculators/daily-vitamin-requirement-chart.asp",
            "http://www.healthsite.example/patients/calculators/fat_content.asp",
            "http://www.healthsite.example/patients/calculators/cho_cont_ani.asp"
    };

    // For Miscellaneous_Tools

    String[] Miscellaneous_Tools_Title = {
            "Father's Blood Group Calculator",
            "Preventive Health - Screening Tests & charts",
            "Eye Test for Myopia or Near-sightedness",
            "Swine Flu Risk Calculator",
            "Blood Donation Due Date Calculator",
            "Physiotherapy Utilities",
            "Blood Group Calculator",
            "Teeth Chart",
            "Find your Body Type - Ayurveda",
            "HIV/AIDS Risk Calculator",
            "Constipation Calculator",
            "Procedure/Surgery Cost Comparison Calculator"
    };

    /**
     * Twelve entries aligned by position with Miscellaneous_Tools_Title.
     */
    String[] Miscellaneous_Tools_URL = {
            "http://www.healthsite.example/patients/calculators/fathers-bloodgroup-calculator.asp",
            "http://www.healthsite.example/patients/calculators/preventive-health-screening-test.asp",
            "http://www.healthsite.example/patients/calculators/eye-test-for-myopia-or-near-sightedness.asp",
            "http://www.healthsite.example/patients/calculators/swine-flu-risk-calculator.asp",
            "http://www.healthsite.example/patients/calculators/blood-donation-date-calculator.asp",
            "http://www.healthsite.example/physiotherapy/physiotherapycalculator.asp",
            "http://www.healthsite.example/patients/calculators/bloodgroup.asp",
            "http://www.healthsite.example/patients/calculators/teeth_chart.asp",
            "http://www.healthsite.example/patients/calculators/ayurveda_find_your_body_type.asp",
            "http://www.healthsite.example/patients/calculators/hiv-risk-calculator.asp",
            "http://www.healthsite.example/patients/calculators/constipation-calculator.asp",
            "http://www.healthsite.example/patients/calculators/cost-comparison-calculator.asp"
    };

    // for Men_Health

    String[] Men_Health_Title = {
            "Hair Loss Calculator",
            "Sexual Symptoms (Undesirable) and Drugs Calculator",
            "Drugs and Sexual Problem Calculator",
            "Check Your Prostate Gland",
            "Prostatitis Symptom Score Calculator"
    };

    /**
     * Five URLs matched to Men_Health_Title by index.
     */
    String[] Men_Health_URL = {
            "http://www.healthsite.example/patients/calculators/hairloss-calculator.asp",
            "http://www.healthsite.example/patients/calculators/sexual-symptoms-and-drugs-calculator.asp",
            "http://www.healthsite.example/patients/calculators/drugs-and-sexual-problem-calculator.asp",
            "http://www.healthsite.example/patients/calculators/prostatecheck.asp",
            "http://www.healthsite.example/patients/calculators/prostatitis.asp"
    };

    //Lifestyle_Interactive_Tools

    String[] Lifestyle_Interactive_Tools_Title = {
            "Personality Disorder Screening Test",
            "Fitness Calculator",
            "Weight Loss Calculator",
            "Fitness and Exercise Calorie Calculator for Weight Loss",
            "Life Stress Test | Life Stressor Chart",
            "Age for Marriage License",
            "Target Heart Rate During Exercise",
            "Adult ADHD Screening Calculator",
            "Sex Duration Calculator",
            "Sex Calculator",
            "Life Stress Meter",
            "Anxiety Screening Test",
            "Depression Screening Test",
            "Anorexia or Bulimia Screening Test",
            "Alcohol Self Screening Test",
            "Drug Abuse Screening Test",
            "Test Your Happiness",
            "Epworth Sleepiness Scale",
            "Blood Alcohol Level",
            "Chronic Fatigue Syndrome Calculator",
            "Life Span (or) Death Clock",
            "Shoe Size Conversion Calculator",
            "Life Expectancy or Longevity Calculator",
            "Test Your Happiness Score",
            "Depression Calculator"
    };

    /**
     * The longest pair, with twenty-five titles and twenty-five URLs. Any insertion or removal
     * must be made at the same position in both arrays, or every later row opens its neighbour's
     * page.
     */
    String[] Lifestyle_Interactive_Tools_URL = {
            "http://www.healthsite.example/patients/calculators/personality-disorder-screening-test.asp",
            "http://www.healthsite.example/patients/calculators/fitness-calculator.asp",
            "http://www.healthsite.example/patients/calculators/weight-loss-calculator.asp",
            "http://www.healthsite.example/patients/calculators/fitness-exercise-calorie-calculator-for-weight-loss.asp",
            "http://www.healthsite.example/patients/calculators/life_stressor.asp",
            "http://www.healthsite.example/patients/calculators/Age-for-Marriage-License.asp",
            "http://www.healthsite.example/patients/calculators/target-heart-rate-calculator.asp",
            "http://www.healthsite.example/patients/calculators/adult-adhd-calculator.asp",
            "http://www.healthsite.example/patients/calculators/sex-duration-calculator.asp",
            "http://www.healthsite.example/patients/calculators/sex-calculator.asp",
            "http://www.healthsite.example/patients/calculators/life-stress-meter.asp",
            "http://www.healthsite.example/patients/calculators/Anxiety_screening_test.asp",
            "http://www.healthsite.example/patients/calculators/depression_screening_test.asp",
            "http://www.healthsite.example/patients/calculators/anorexia-bulimia-screening-test.asp",
            "http://www.healthsite.example/patients/calculators/alcohol-self-screening-test.asp",
            "http://www.healthsite.example/patients/calculators/Drug-Abuse-Screening-Test.asp",
            "http://www.healthsite.example/patients/calculators/happiness_test.asp",
            "http://www.healthsite.example/patients/calculators/sleepdisorder.asp",
            "http://www.healthsite.example/doctors/calculators/blood_alcohol.asp",
            "http://www.healthsite.example/patients/calculators/CFS.asp",
            "http://www.healthsite.example/patients/calculators/death_clock.asp",
            "http://www.healthsite.example/patients/calculators/shoe-size-calculator.asp",
            "http://www.healthsite.example/patients/calculators/life-expectancy-calculator.asp",
            "http://www.healthsite.example/patients/calculators/test-your-happiness-score.asp",
            "http://www.healthsite.example/patients/calculators/depression_calculator.asp"
    };

    //Height_Weight_Tools

    String[] Height_Weight_Tools_Title = {
            "Ideal Baby Weight",
            "Ideal Body Weight - Adults",
            "Height and Weight for Children",
            "Height and Weight by Body Frame for Adults",
            "Frame Size Calculator",
            "Lean Body Mass (Weight)"
    };

    /**
     * Six URLs in the same order as Height_Weight_Tools_Title.
     */
    String[] Height_Weight_Tools_URL = {
            "http://www.healthsite.example/patients/calculators/ideal_weight_infant.asp",
            "http://www.healthsite.example/patients/calculators/ideal_weight.asp",
            "http://www.healthsite.example/patients/calculators/Height_Weight_ForChildren.asp",
            "http://www.healthsite.example/patients/calculators/Height_Weight_ForAdults.asp",
            "http://www.healthsite.example/patients/calculators/framesize1.asp",
            "http://www.healthsite.example/doctors/clinical_cal/lean-body-weight.asp"
    };

    // Health_Risk_Assessment_Tools

    String[] Health_Risk_Assessment_Tools_Title = {
            "Stroke Risk Calculator",
            "Deep Vein Thrombosis (DVT) Risk Calculator",
            "Online Mini Health Checkup",
            "Heart Attack Risk Calculator",
            "Smoking Risk Calculator",
            "High Risk Pregnancy Group Calculator",
            "Osteoporosis Risk Chart",
            "Lifetime Risk Calculator for Cancers",
            "Lifetime Risk Assessment Calculator"
    };

    /**
     * Nine entries aligned with Health_Risk_Assessment_Tools_Title.
     */
    String[] Health_Risk_Assessment_Tools_URL = {
            "http://www.healthsite.example/patients/calculators/stroke-risk-calculator.asp",
            "http://www.healthsite.example/patients/calculators/deep-vein-thrombosis-risk-calculator.asp",
            "http://www.healthsite.example/patients/calculators/online-mini-health-checkup-level1.asp",
            "http://www.healthsite.example/patients/calculators/cardiacriskintro.asp",
            "http://www.healthsite.example/patients/calculators/ciger_smoke.asp",
            "http://www.healthsite.example/patients/calculators/high_risk_pregnant_group.asp",
            "http://www.healthsite.example/patients/calculators/osteoporosis-risk-chart.asp",
            "http://www.healthsite.example/patients/calculators/lifetime-cancer-Risk-calculator.asp",
            "http://www.healthsite.example/patients/calculators/lifetime-Risk-calculator.asp"
    };

    // Health_Clock

    String[] Health_Clock_Title = {
            "Population Clock (Indian)",
            "Population Clock (World)",
            "World Cancer Death Clock",
            "World Death Clock"
    };

    /**
     * Four entries aligned with Health_Clock_Title.
     */
    String[] Health_Clock_URL = {
            "http://www.healthsite.example/patients/calculators/pop_clock.asp",
            "http://www.healthsite.example/patients/calculators/worldPopulation.asp",
            "http://www.healthsite.example/patients/calculators/world_cancer_clock.asp",
            "http://www.healthsite.example/patients/calculators/world-death-clock.asp"
    };

    // Diabetes_Tools

    String[] Diabetes_Tools_Title = {
            "Body Fat Calculator",
            "Waist to Height Ratio",
            "Glycemic Index Calculator",
            "Diabetes Risk Assessment Calculator",
            "HbA1c or A1c Calculator for Blood Glucose",
            "Blood Sugar-Conversion",
            "Blood Sugar Chart",
            "Body Mass Index",
            "Waist to Hip Ratio",
            "Male Sexual Performance Score"
    };

    /**
     * Ten URLs in the order of Diabetes_Tools_Title.
     */
    String[] Diabetes_Tools_URL = {
            "http://www.healthsite.example/patients/calculators/body-fat-calculator.asp",
            "http://www.healthsite.example/patients/calculators/waist-height-ratio.asp",
            "http://www.healthsite.example/patients/calculators/glycemic-index.asp",
            "http://www.healthsite.example/patients/calculators/diabetes-risk-assessment-calculator.asp",
            "http://www.healthsite.example/patients/calculators/bloodsugar-hba1c-convertor.asp",
            "http://www.healthsite.example/patients/calculators/bloodsugar-conversion.asp",
            "http://www.healthsite.example/patients/calculators/bloodsugar_chart.asp",
            "http://www.healthsite.example/doctors/clinical_cal/bmi.asp",
            "http://www.healthsite.example/patients/calculators/cal_waist.asp",
            "http://www.healthsite.example/patients/calculators/impotencescore.asp"
    };

    // Conversion_Calculators

    String[] Conversion_Calculators_Title = {
            "Weight Conversion Calculator",
            "Volume Conversion Calculator",
            "Temperature Conversion Calculator",
            "Length Conversion Calculator",
            "Metric System Converter"
    };

    /**
     * Five URLs in the order of Conversion_Calculators_Title.
     */
    String[] Conversion_Calculators_URL = {
            "http://www.healthsite.example/patients/calculators/weight-conversion-calculator.asp",
            "http://www.healthsite.example/patients/calculators/volume-conversion-calculator.asp",
            "http://www.healthsite.example/patients/calculators/temperature-conversion-calculator.asp",
            "http://www.healthsite.example/patients/calculators/length-conversion-calculator.asp",
            "http://www.healthsite.example/patients/calculators/metric-unit-converter.asp"
    };
    /**
     * Builds the screen in a fixed order: window feature, extras, layout, view binding, category
     * list, then ads. Each step relies on the earlier ones, because the category methods and the
     * ad code use fields that controls() sets from the inflated layout.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The superclass call comes first, as Android requires for onCreate overrides.
        super.onCreate(savedInstanceState);
        // Android only accepts window features before content is set, so this must precede
        // setContentView below. It drops the default title bar, leaving the layout's own header
        // bar as the screen title.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Starts as an empty list so the field is non-null before a category method replaces it.
        List_URL = new ArrayList<>();

        // Extras come from the launching intent: "TAG" names the category and "Title_" is the
        // header text.
        Bundle extras = getIntent().getExtras();
        // With no extras, TAG and title keep their empty defaults, which leads to the fallback
        // category below.
        if (extras != null)
        {
            TAG = extras.getString("TAG");
            title = extras.getString("Title_");
            // Logs the received tag at error level, so it shows under default log filters.
            Log.e("Intent value is ", " True  "+ TAG);
        }
        
        // Must come before controls(), whose findViewById calls search this layout.
        setContentView(R.layout.cardiac_tools);

        // Binds List, the ad containers and the header before the category method and the ad code
        // use them.
        controls();

        // For Cardiac Tools

        if(TAG.equalsIgnoreCase("Cardiac Tools")){
            // Tags are compared in this order, ignoring case, so "cardiac tools" also matches. The
            // first match wins and only one category method runs per onCreate, which keeps
            // List_URL and the adapter on the same array pair. A tag that names no category lands
            // in the final else.
            cardiacToolsControls();
        }
        else if(TAG.equalsIgnoreCase("Clinical Tools")){
            // For Clinical Tools
            Clinical_Tools_controls();
        }
        else if(TAG.equalsIgnoreCase("Conversion_Calculators")){
            // for Conversion_Calculators
            Conversion_Calculators();
        }
        else if(TAG.equalsIgnoreCase("Diabetes_Tools")){
            // for Diabetes_Tools
            Diabetes_Tools();
        }
        else if(TAG.equalsIgnoreCase("Health_Clock")){
            // for Health_Clock
            Health_Clock();
        }
        else if(TAG.equalsIgnoreCase("Health_Risk_Assessment_Tools")){
            //For Health_Risk_Assessment_Tools
            Health_Risk_Assessment_Tools();
        }
        else if(TAG.equalsIgnoreCase("Height_Weight_Tools")){
            //For Height_Weight_Tools
            Height_Weight_Tools();
        }
        else if(TAG.equalsIgnoreCase("Lifestyle_Interactive_Tools")){
            //For   Lifestyle_Interactive_Tools
            Lifestyle_Interactive_Tools();
        }
        else if(TAG.equalsIgnoreCase("Men_Health")){
            //   For   Men_Health
            Men_Health();
        }
        else if(TAG.equalsIgnoreCase("Miscellaneous_Tools")){
            //For   Miscellaneous_Tools
            Miscellaneous_Tools();
        }
        else if(TAG.equalsIgnoreCase("Nutrition_Utilities")){
            //For   Nutrition_Utilities
            Nutrition_Utilities();
        }
        else if(TAG.equalsIgnoreCase("Pediatric_Calculators")){
            //    For   Pediatric_Calculators
            Pediatric_Calculators();
        }
        else if(TAG.equalsIgnoreCase("Pharma_Tools")){
            //    For   Pharma_Tools
            Pharma_Tools();
        }
        else{
            //For   Women_Health
            Women_Health();
        }

        // Create an ad.
        DisplayMetrics metrics = new DisplayMetrics();

        // Reads the real pixel size and physical dpi so the banner is chosen by the screen's size
        // in inches rather than by its resolution.
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        int width = metrics.widthPixels;
        int height = metrics.heightPixels;
        float scaleFactor = metrics.density;
        float widthDp = width / scaleFactor;
        float heightDp = height / scaleFactor;
        float smallestWidth = Math.min(widthDp, heightDp);
        float densityX, densityY;
        // xdpi and ydpi are the physical dots per inch along each axis, so dividing a pixel count
        // by them gives inches.
        densityX = metrics.xdpi;
        densityY = metrics.ydpi;
        // Width and height in inches; the diagonal then follows by Pythagoras. For 1080×1920
        // pixels at 480 dpi on both axes, this gives 2.25 and 4.0 inches and a diagonal of √21.06
        // ≈ 4.59, which falls to the last branch and gets 320×50 banners.
        float wi = width / densityX;
        float hi = height / densityY;
        double screenDiagonal = Math.sqrt((wi * wi) + (hi * hi));
        // Branches are tested from largest down, so each screen takes the first threshold it
        // exceeds. Diagonals above 7 inches get 720×90 banners and all others get 320×50. A
        // 1600×2560 screen at 320 dpi measures 5 by 8 inches, with a diagonal of √89 ≈ 9.43, so it
        // takes the 7-inch branch.
        if (screenDiagonal > 10) {
            Log.v("10' tab      ", "yes");
            // The bottom view is created before the switch check, so adView exists in this branch
            // even if its banner is never attached.
            adView = new PublisherAdView(this);
            // AdSize takes width and height in density-independent pixels, so 720×90 is a fixed
            // banner shape scaled by screen density.
            AdSize adSize = new AdSize(720, 90);
            adView.setAdSizes(adSize);

            // Passes while Bottom_Ads keeps its initial value.
            if (Bottom_Ads.equalsIgnoreCase("bottom_Ads")){
                // The unit id is set before loadAd, because the ads SDK needs it to build the
                // request.
                adView.setAdUnitId(AD_UNIT_ID);
                add_layout.addView(adView);
                // The view is attached to add_layout before loading, so the banner can render as
                // soon as the request fills. setContentUrl gives the request a content page for ad
                // targeting.
                adView.loadAd(new PublisherAdRequest.Builder().setContentUrl("http://www.healthsite.example/").build());
            }

            // Unlike the bottom banner, the top view is only created inside this check, so topadds
            // is non-null only when the check passes. onPause, onResume and onDestroy rely on
            // that.
            if (Top_Ads.equalsIgnoreCase("top_Ads")){
                topadds = new PublisherAdView(this);
                AdSize adSize1 = new AdSize(720, 90);
                topadds.setAdSizes(adSize1);
                // The top banner uses its own literal unit id rather than AD_UNIT_ID.
                topadds.setAdUnitId("YOUR_TOP_AD_UNIT_ID");
                // Added to topAds, the container above the list, while the bottom banner goes into
                // add_layout.
                topAds.addView(topadds);
                topadds.loadAd(new PublisherAdRequest.Builder().setContentUrl("http://www.healthsite.example/").build());
            }
        }
        else if (screenDiagonal > 7) {
            // Same set-up as the branch above, for diagonals above 7 inches and up to 10.
            Log.v("7' tab      ", "yes");
            adView = new PublisherAdView(this);
            AdSize adSize = new AdSize(720, 90);
            adView.setAdSizes(adSize);

            if (Bottom_Ads.equalsIgnoreCase("bottom_Ads")){
                adView.setAdUnitId(AD_UNIT_ID);
                add_layout.addView(adView);
                adView.loadAd(new PublisherAdRequest.Builder().setContentUrl("http://www.healthsite.example/").build());
            }
            if (Top_Ads.equalsIgnoreCase("top_Ads")){
                topadds = new PublisherAdView(this);
                AdSize adSize1 = new AdSize(720, 90);
                topadds.setAdSizes(adSize1);
                topadds.setAdUnitId("YOUR_TOP_AD_UNIT_ID");
                topAds.addView(topadds);
                topadds.loadAd(new PublisherAdRequest.Builder().setContentUrl("http://www.healthsite.example/").build());
            }
        }
        else if (screenDiagonal > 5) {
            // Screens just over 5 inches, up to 7, switch to the smaller 320×50 banner for both
            // positions.
            Log.v("5' tab      ", "yes");
            adView = new PublisherAdView(this);
            AdSize adSize = new AdSize(320, 50);
            adView.setAdSizes(adSize);

            if (Bottom_Ads.equalsIgnoreCase("bottom_Ads")){
                adView.setAdUnitId(AD_UNIT_ID);
                add_layout.addView(adView);
                adView.loadAd(new PublisherAdRequest.Builder().setContentUrl("http://www.healthsite.example/").build());
            }
            if (Top_Ads.equalsIgnoreCase("top_Ads")){
                topadds = new PublisherAdView(this);
                AdSize adSize1 = new AdSize(320, 50);
                topadds.setAdSizes(adSize1);
                topadds.setAdUnitId("YOUR_TOP_AD_UNIT_ID");
                topAds.addView(topadds);
                topadds.loadAd(new PublisherAdRequest.Builder().setContentUrl("http://www.healthsite.example/").build());
            }
        }
        else {
            // Diagonals of 5 inches or less; the set-up is identical to the branch above.
            adView = new PublisherAdView(this);
            AdSize adSize = new AdSize(320, 50);
            adView.setAdSizes(adSize);

            if (Bottom_Ads.equalsIgnoreCase("bottom_Ads")){
                adView.setAdUnitId(AD_UNIT_ID);
                add_layout.addView(adView);
                adView.loadAd(new PublisherAdRequest.Builder().setContentUrl("http://www.healthsite.example/").build());
            }
            if (Top_Ads.equalsIgnoreCase("top_Ads")){
                topadds = new PublisherAdView(this);
                AdSize adSize1 = new AdSize(320, 50);
                topadds.setAdSizes(adSize1);
                topadds.setAdUnitId("YOUR_TOP_AD_UNIT_ID");
                topAds.addView(topadds);
                topadds.loadAd(new PublisherAdRequest.Builder().setContentUrl("http://www.healthsite.example/").build());
            }
        }
    }

    /**
     * Reached through the final else in onCreate, so it shows for an empty tag or any unlisted
     * tag, not only for a women's health tag.
     */
    private void Women_Health() {
        // Arrays.asList wraps the array as a fixed-size list backed by it, so List_URL.get(i)
        // returns Women_Health_URL[i] and the listener agrees with the array given to the adapter.
        List_URL = Arrays.asList(Women_Health_URL);
        // The adapter receives the titles and URLs together, in matching order.
        List.setAdapter(new DetailsListAdapter(Calculator_details_Activity.this, Women_Health_Title, Women_Health_URL));
        // The anonymous listener reads the List_URL field at tap time, not a copy taken here, so
        // it uses whatever list the field holds when the row is tapped.
        List.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                // Logs the URL about to be opened, at error level.
                Log.e("current URL " + cardi_url, "" + List_URL.get(position));
                // Opens the page in WebViewActivity. The URL travels under the "TAG" extra and the
                // header text under "TITLE", and that header text is the same for every category.
                startActivity(new Intent(Calculator_details_Activity.this.getBaseContext(), WebViewActivity.class).putExtra("TAG", List_URL.get(position)).putExtra("TITLE", "Health Calculators"));
            }
        });
    }

    /**
     * Same list-and-click pattern as Women_Health, applied to the three pharmaceutical entries.
     */
    private void Pharma_Tools() {
        List_URL = Arrays.asList(Pharma_Tools_URL);
        List.setAdapter(new DetailsListAdapter(Calculator_details_Activity.this, Pharma_Tools_Title, Pharma_Tools_URL));
        List.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                Log.e("current URL " + cardi_url, "" + List_URL.get(position));
                startActivity(new Intent(Calculator_details_Activity.this.getBaseContext(), WebViewActivity.class).putExtra("TAG", List_URL.get(position)).putExtra("TITLE", "Health Calculators"));
            }
        });
    }

    /**
     * Pediatric list: stores the seven URLs, sets the paired adapter, then opens the tapped URL in
     * WebViewActivity.
     */
    private void Pediatric_Calculators() {
        List_URL = Arrays.asList(Pediatric_Calculators_URL);
        List.setAdapter(new DetailsListAdapter(Calculator_details_Activity.this, Pediatric_Calculators_Title, Pediatric_Calculators_URL));
        List.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                Log.e("current URL " + cardi_url, "" + List_URL.get(position));
                startActivity(new Intent(Calculator_details_Activity.this.getBaseContext(), WebViewActivity.class).putExtra("TAG", List_URL.get(position)).putExtra("TITLE", "Health Calculators"));
            }
        });
    }

    /**
     * Nutrition list, built the same way. Position p from the ListView indexes the seventeen-entry
     * URL list directly.
     */
    private void Nutrition_Utilities() {
        List_URL = Arrays.asList(Nutrition_Utilities_URL);
        List.setAdapter(new DetailsListAdapter(Calculator_details_Activity.this, Nutrition_Utilities_Title, Nutrition_Utilities_URL));
        List.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                Log.e("current URL " + cardi_url, "" + List_URL.get(position));
                startActivity(new Intent(Calculator_details_Activity.this.getBaseContext(), WebViewActivity.class).putExtra("TAG", List_URL.get(position)).putExtra("TITLE", "Health Calculators"));
            }
        });
    }

    /**
     * Miscellaneous tools, following the same store, adapt and listen sequence.
     */
    private void Miscellaneous_Tools() {
        List_URL = Arrays.asList(Miscellaneous_Tools_URL);
        List.setAdapter(new DetailsListAdapter(Calculator_details_Activity.this, Miscellaneous_Tools_Title, Miscellaneous_Tools_URL));
        List.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                Log.e("current URL " + cardi_url, "" + List_URL.get(position));
                startActivity(new Intent(Calculator_details_Activity.this.getBaseContext(), WebViewActivity.class).putExtra("TAG", List_URL.get(position)).putExtra("TITLE", "Health Calculators"));
            }
        });
    }

    /**
     * Men's health list; List_URL is assigned before the listener can fire, so a tap always finds
     * the five URLs in place.
     */
    private void Men_Health() {
        List_URL = Arrays.asList(Men_Health_URL);
        List.setAdapter(new DetailsListAdapter(Calculator_details_Activity.this, Men_Health_Title, Men_Health_URL));
        List.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                Log.e("current URL " + cardi_url, "" + List_URL.get(position));
                startActivity(new Intent(Calculator_details_Activity.this.getBaseContext(), WebViewActivity.class).putExtra("TAG", List_URL.get(position)).putExtra("TITLE", "Health Calculators"));
            }
        });
    }

    /**
     * Lifestyle tools, the largest list, using the same pattern as the other categories.
     */
    private void Lifestyle_Interactive_Tools() {
        List_URL = Arrays.asList(Lifestyle_Interactive_Tools_URL);
        List.setAdapter(new DetailsListAdapter(Calculator_details_Activity.this, Lifestyle_Interactive_Tools_Title, Lifestyle_Interactive_Tools_URL));
        List.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                Log.e("current URL " + cardi_url, "" + List_URL.get(position));
                startActivity(new Intent(Calculator_details_Activity.this.getBaseContext(), WebViewActivity.class).putExtra("TAG", List_URL.get(position)).putExtra("TITLE", "Health Calculators"));
            }
        });
    }

    /**
     * Height and weight list; only the array pair differs from the other category methods.
     */
    private void Height_Weight_Tools() {
        List_URL = Arrays.asList(Height_Weight_Tools_URL);
        List.setAdapter(new DetailsListAdapter(Calculator_details_Activity.this, Height_Weight_Tools_Title, Height_Weight_Tools_URL));
        List.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                Log.e("current URL " + cardi_url, "" + List_URL.get(position));
                startActivity(new Intent(Calculator_details_Activity.this.getBaseContext(), WebViewActivity.class).putExtra("TAG", List_URL.get(position)).putExtra("TITLE", "Health Calculators"));
            }
        });
    }

    /**
     * Health risk list; the nine URLs are stored, then adapted and wired to the shared click
     * behaviour.
     */
    private void Health_Risk_Assessment_Tools() {
        List_URL = Arrays.asList(Health_Risk_Assessment_Tools_URL);
        List.setAdapter(new DetailsListAdapter(Calculator_details_Activity.this, Health_Risk_Assessment_Tools_Title, Health_Risk_Assessment_Tools_URL));
        List.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                Log.e("current URL " + cardi_url, "" + List_URL.get(position));
                startActivity(new Intent(Calculator_details_Activity.this.getBaseContext(), WebViewActivity.class).putExtra("TAG", List_URL.get(position)).putExtra("TITLE", "Health Calculators"));
            }
        });
    }

    /**
     * Health clock list of four entries, wired the same way.
     */
    private void Health_Clock() {
        List_URL = Arrays.asList(Health_Clock_URL);
        List.setAdapter(new DetailsListAdapter(Calculator_details_Activity.this, Health_Clock_Title, Health_Clock_URL));
        List.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                Log.e("current URL " + cardi_url, "" + List_URL.get(position));
                startActivity(new Intent(Calculator_details_Activity.this.getBaseContext(), WebViewActivity.class).putExtra("TAG", List_URL.get(position)).putExtra("TITLE", "Health Calculators"));
            }
        });
    }

    /**
     * Diabetes list; a tap at position 7 opens the eighth URL, the one paired with "Body Mass
     * Index".
     */
    private void Diabetes_Tools() {
        List_URL = Arrays.asList(Diabetes_Tools_URL);
        List.setAdapter(new DetailsListAdapter(Calculator_details_Activity.this, Diabetes_Tools_Title, Diabetes_Tools_URL));
        List.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                Log.e("current URL " + cardi_url, "" + List_URL.get(position));
                startActivity(new Intent(Calculator_details_Activity.this.getBaseContext(), WebViewActivity.class).putExtra("TAG", List_URL.get(position)).putExtra("TITLE", "Health Calculators"));
            }
        });
    }

    /**
     * Conversion list of five calculators, set up with the same three steps.
     */
    private void Conversion_Calculators() {
        List_URL = Arrays.asList(Conversion_Calculators_URL);
        List.setAdapter(new DetailsListAdapter(Calculator_details_Activity.this, Conversion_Calculators_Title, Conversion_Calculators_URL));
        List.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                Log.e("current URL " + cardi_url, "" + List_URL.get(position));
                startActivity(new Intent(Calculator_details_Activity.this.getBaseContext(), WebViewActivity.class).putExtra("TAG", List_URL.get(position)).putExtra("TITLE", "Health Calculators"));
            }
        });
    }

    // click listeners
    private void controls() {
        // Header text comes from the "Title_" extra read in onCreate; with no extras it stays at
        // the empty default.
        TitleTxt = (TextView) findViewById(R.id.green_sub_bar_TitleTxt);
        TitleTxt.setText(title);
        // The header's back arrow only finishes this activity, returning to whatever screen
        // launched it.
        sub_topbar_back = (ImageView) findViewById(R.id.green_sub_bar_back);
        sub_topbar_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // Both ad containers are looked up here so onCreate can add banners to them after the
        // category set-up.
        add_layout = (LinearLayout)findViewById(R.id.addView_seq_linearlayout);
        topAds = (LinearLayout)findViewById(R.id.topAds_linear_cal_Details);
        // Must be assigned before the category methods run, since all of them call setAdapter and
        // setOnItemClickListener on it.
        List = (ListView) findViewById(R.id.listView_cardiacTool);
        // The shared top bar carries web-style forward, back, refresh and share buttons. None of
        // them apply to a plain list, so each is set to GONE, which also removes the space it
        // would take.
        next_btn = (ImageView) findViewById(R.id.topbar_forward_btn);
        next_btn.setVisibility(View.GONE);
        back_btn = (ImageView) findViewById(R.id.topbar_back_btn);
        back_btn.setVisibility(View.GONE);
        refresh_btn = (ImageView) findViewById(R.id.topbar_refresh_btn);
        refresh_btn.setVisibility(View.GONE);
        share_btn = (ImageView) findViewById(R.id.topbar_share_btn);
        share_btn.setVisibility(View.GONE);
        // The exit button is repurposed: it gets the app icon and opens the navigation popup
        // instead.
        menu_btn = (ImageView) findViewById(R.id.topbar_exit_btn);
        menu_btn.setImageResource(R.mipmap.icon_small);
        menu_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showPopupMenu(view);
            }
        });
    }

    /**
     * Clinical tools list: stores the URL list, sets the adapter from the paired arrays, then
     * registers a listener that opens the tapped URL.
     */
    private void Clinical_Tools_controls(){

        List_URL = Arrays.asList(Clinical_Tools_URL);
        List.setAdapter(new DetailsListAdapter(Calculator_details_Activity.this, Clinical_Tools_title, Clinical_Tools_URL));

        List.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                Log.e("current URL " + cardi_url, "" + List_URL.get(position));
               startActivity(new Intent(Calculator_details_Activity.this.getBaseContext(), WebViewActivity.class).putExtra("TAG", List_URL.get(position)).putExtra("TITLE", "Health Calculators"));
            }
        });
    }

    // for Cardiac Tool
    private void cardiacToolsControls(){
        // Cardiac tools list. The URL list is stored before the adapter and listener, so a tap can
        // index it by position straight away.
        List_URL = Arrays.asList(cardi_url);
        List.setAdapter(new DetailsListAdapter(Calculator_details_Activity.this, cardi_title, cardi_url));
        // Listview on item click listener
        List.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                Log.e("current URL " + cardi_url, "" + List_URL.get(position));
                startActivity(new Intent(Calculator_details_Activity.this.getBaseContext(), WebViewActivity.class).putExtra("TAG", List_URL.get(position)).putExtra("TITLE", "Health Calculators"));
            }
        });
    }

    /**
     * Builds a popup anchored to the tapped menu icon, fills it from the home menu resource, and
     * routes each item to a screen.
     */
    private void showPopupMenu(View v) {
        PopupMenu popup = new PopupMenu(this, v);
        MenuInflater inflater = popup.getMenuInflater();
        // Items are inflated into popup.getMenu() before show(), so the popup has its entries when
        // it appears.
        inflater.inflate(R.menu.home_menu, popup.getMenu());
        popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                // Every case returns true, default included, so the popup treats each click as
                // handled. Section items finish this screen after starting the next one, so Back
                // does not return here. Drug price list, share, feedback, rate and about leave
                // this screen on the stack.
                switch (item.getItemId()) {
                    case R.id.menu_home:
                        // CLEAR_TASK with NEW_TASK starts MainActivity as the root of a fresh
                        // task, discarding every activity in the current one; CLEAR_TOP is added
                        // as well. The finish() that follows also ends this activity explicitly.
                        startActivity(new Intent(getBaseContext(), MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                        finish();
                        return true;
                    // Respond to menu item click.
                    case R.id.menu_latest_news:
                        // Several sections share one activity class and are told apart by the
                        // "TAG" extra: LatestHealthNews_Activity serves latest news, popular news
                        // and health tips.
                        startActivity(new Intent(Calculator_details_Activity.this.getBaseContext(), LatestHealthNews_Activity.class).putExtra("TAG", "Latest News"));
                        finish();
                        return true;
                    // Respond to menu item click.
                    case R.id.menu_most_popular:
                        startActivity(new Intent(Calculator_details_Activity.this.getBaseContext(), LatestHealthNews_Activity.class).putExtra("TAG", "Popular News"));
                        finish();
                        return true;
                    // Respond to menu item click.
                    case R.id.menu_health_topics:
                        startActivity(new Intent(Calculator_details_Activity.this.getBaseContext(), HealthTopAtoZActivity.class).putExtra("TAG", "Health Topics A to Z"));
                        finish();
                        return true;
                    case R.id.menu_health_quiz:
                        startActivity(new Intent(Calculator_details_Activity.this.getBaseContext(), HealthQuizActivity.class).putExtra("TAG", "Health Quiz"));
                        finish();
                        return true;
                    // Respond to menu item click.
                    case R.id.menu_healthy_tips:
                        startActivity(new Intent(Calculator_details_Activity.this.getBaseContext(), LatestHealthNews_Activity.class).putExtra("TAG", "Health Tips"));
                        finish();
                        return true;
                    // Respond to menu item click.
                    case R.id.menu_first_aid:
                        // FirstAidActivity likewise serves first aid, health facts, surgical
                        // procedures and yoga lifestyle, chosen by the TAG string.
                        startActivity(new Intent(Calculator_details_Activity.this.getBaseContext(), FirstAidActivity.class).putExtra("TAG", "First Aid"));
                        finish();
                        return true;
                    case R.id.menu_health_calculator:
                        startActivity(new Intent(Calculator_details_Activity.this.getBaseContext(), HealthCalculatorActivity.class).putExtra("TAG", "Health Calculator"));
                        finish();
                        return true;
                    case R.id.menu_medical_humor:
                        startActivity(new Intent(Calculator_details_Activity.this.getBaseContext(), HumourActivity.class).putExtra("TAG", "Medical Humor"));
                        finish();
                        return true;
                    // Respond to menu item click.
                    case R.id.menu_healthy_living:
                        startActivity(new Intent(Calculator_details_Activity.this.getBaseContext(), HealthlyLivingActivity.class).putExtra("TAG", "Healthy Living"));
                        finish();
                        return true;
                    case R.id.menu_medical_phobias:
                        startActivity(new Intent(Calculator_details_Activity.this.getBaseContext(), Phobia_Activity.class).putExtra("TAG", "Phobias"));
                        finish();
                        return true;
                    // Respond to menu item click.
                    case R.id.menu_medical_acronyms:
                        startActivity(new Intent(Calculator_details_Activity.this.getBaseContext(), AcronymsActivity.class).putExtra("TAG", "Acronym List"));
                        finish();
                        return true;
                    // Respond to menu item click.
                    case R.id.menu_medical_directory:
                        startActivity(new Intent(Calculator_details_Activity.this.getBaseContext(), Medical_Directory_Activity.class).putExtra("TAG", "Medical Directory"));
                        finish();
                        return true;
                    // Respond to menu item click.
                    case R.id.menu_multimedia:
                        startActivity(new Intent(Calculator_details_Activity.this.getBaseContext(), MultimediaActivity.class).putExtra("TAG", "Multimedia"));
                        finish();
                        return true;
                    case R.id.menu_medical_specialties:
                        // Health_Center_Activity handles both medical specialties and health
                        // centres, told apart by TAG.
                        startActivity(new Intent(Calculator_details_Activity.this.getBaseContext(), Health_Center_Activity.class).putExtra("TAG", "Medical Specialty"));
                        finish();
                        return true;
                    case R.id.menu_health_facts:
                        startActivity(new Intent(Calculator_details_Activity.this.getBaseContext(), FirstAidActivity.class).putExtra("TAG", "Health Facts"));
                        finish();
                        return true;
                    // Respond to menu item click.
                    case R.id.menu_surgical_procedures:
                        startActivity(new Intent(Calculator_details_Activity.this.getBaseContext(), FirstAidActivity.class).putExtra("TAG", "Surgical Procedures"));
                        finish();
                        return true;
                    // Respond to menu item click.
                    case R.id.menu_yoga_lifestyle:
                        startActivity(new Intent(Calculator_details_Activity.this.getBaseContext(), FirstAidActivity.class).putExtra("TAG", "Yoga Lifestyle"));
                        finish();
                        return true;
                    case R.id.menu_health_centers:
                        startActivity(new Intent(Calculator_details_Activity.this.getBaseContext(), Health_Center_Activity.class).putExtra("TAG", "Health Center"));
                        finish();
                        return true;
                    case R.id.menu_nutrition_facts:
                        startActivity(new Intent(Calculator_details_Activity.this.getBaseContext(), NutritionFacts_Activity.class).putExtra("TAG", "Nutrition Facts"));
                        finish();
                        return true;
                    case R.id.menu_drug_information:
                        startActivity(new Intent(Calculator_details_Activity.this.getBaseContext(), DrugInfoActivity.class).putExtra("TAG", "Drug Information"));
                        finish();
                        return true;
                    case R.id.menu_drug_pricelist:
                        startActivity(new Intent(Calculator_details_Activity.this.getBaseContext(), Drug_Price_List_Activity.class).putExtra("TAG", "Drug Price List"));
                        // Unlike the section items above, this case does not call finish(), so
                        // leaving the price list returns to this screen.
                        return true;
                    case R.id.menu_share:
                        Log.e("Share ", "Yes");
                        // ACTION_SEND with a text/plain type lets any app that accepts shared text
                        // receive the link.
                        Intent share_intent = new Intent(android.content.Intent.ACTION_SEND); //Implicit intent
                        share_intent.setType("text/plain");
                        share_intent.putExtra(Intent.EXTRA_TITLE, "Healthsite Mobile");
                        share_intent.putExtra(Intent.EXTRA_SUBJECT, "Healthsite Latest Health News");
                        share_intent.putExtra(Intent.EXTRA_TEXT, "http://www.healthsite.example/medicalnews/latesthealthnews_index.asp");
                        share_intent.putExtra(Intent.ACTION_ALL_APPS, "http://www.healthsite.example/");
                        // createChooser shows the app picker with the given title each time,
                        // instead of going to a default handler.
                        startActivity(Intent.createChooser(share_intent, "COMPLETE ACTION USING"));
                        return true;
                    case R.id.menu_feedback:
                        Log.e("Feedback ", "Yes");
                        startActivity(new Intent(getBaseContext(), FeedbackActivity.class));
                        return true;
                    case R.id.menu_rate_app:
                        Log.e("About ", "Yes");
                        // A market: URI opens the store app on this app's own page. The package
                        // name is read at run time, so it matches whatever package is installed.
                        String url = "market://details?id=" + getBaseContext().getPackageName();
                        Intent rateApp = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        // Devices with no handler for market: links throw
                        // ActivityNotFoundException, and the catch retries with the store's web
                        // page for the same package.
                        try {
                            startActivity(rateApp);
                        }
                        catch (ActivityNotFoundException e) {
                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + getBaseContext().getPackageName())));
                        }
                        return true;
                    case R.id.menu_about:
                        Log.e("About ", "Yes");
                        startActivity(new Intent(getBaseContext(), AboutActivity.class));
                        return true;
                    default:
                        return true;
                }
            }
        });
        popup.show();
    }

    /**
     * Pauses both banners before the superclass so they stop activity while the screen is hidden.
     * Both fields must be non-null, which holds once onCreate has created both banners.
     */
    @Override
    public void onPause() {
        adView.pause();
        topadds.pause();
        super.onPause();
    }

    @Override
    public void onResume() {
        // Banners are resumed after super.onResume, the reverse of the order used in onPause.
        super.onResume();
        adView.resume();
        topadds.resume();
    }

    @Override
    public void onDestroy() {
        // Destroys both banners before the activity itself so their resources are released;
        // neither view may be used after this point.
        adView.destroy();
        topadds.destroy();
        super.onDestroy();
    }

    @Override
    public void onStart() {
        // Only the superclass call runs here; start-time work is done in onCreate and onResume.
        super.onStart();


    }

    @Override
    public void onStop() {
        // Only the superclass call runs here; stop-time handling of the banners happens in
        // onPause.
        super.onStop();

    }

}
