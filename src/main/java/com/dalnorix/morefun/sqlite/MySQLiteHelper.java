package com.dalnorix.morefun.sqlite;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import com.dalnorix.morefun.model.AddLocationImage;
import com.dalnorix.morefun.model.AddMainItems;
import com.dalnorix.morefun.model.AddToFun;
import com.dalnorix.morefun.model.ModelAddCulture;
import com.dalnorix.morefun.model.ModelAddFood;
import com.dalnorix.morefun.model.ModelAddLocation;
import com.dalnorix.morefun.model.ModelAddMall;
import com.dalnorix.morefun.model.ModelAddMallChild;
import com.dalnorix.morefun.model.ModelAddTalk;
import com.dalnorix.morefun.model.ModelAddTalkChild;
import com.dalnorix.morefun.model.ModelAddTalkChildTagalog;

import java.util.ArrayList;
import java.util.List;

/**
 * This class contains the Database Info of the App.
 */


public class MySQLiteHelper extends SQLiteOpenHelper {

    /**************************************************
     *         DATABASE INFO
     **************************************************/

    // Database Version
    private static final int DATABASE_VERSION = 1;

    // Database Name
    private static final String DATABASE_NAME = "MOREFUN"; // Change this name to something appropiate


    //Table Names
    private static final String TABLE_FUN = "morefun";

    /**************************************************
     *         MAIN MOREFUN KEYS
     **************************************************/

    private static final String MAIN_TABLE = "main_table";

    private static final String MAIN_KEY_ID = "id";
    private static final String MAIN_BG = "background";
    private static final String MAIN_THEMES = "list_themes";
    private static final String MAIN_EMERGENCY = "list_emergency";
    private static final String MAIN_CONTACT_NUMBERS = "list_contactNumber";
    private static final String MAIN_BTN_IMG = "list_btnImage";
    private static final String MAIN_SUBTITLE = "subtitle";

    private static final String[] MAIN_COLUMNS = {MAIN_KEY_ID, MAIN_BG, MAIN_THEMES, MAIN_EMERGENCY, MAIN_CONTACT_NUMBERS, MAIN_BTN_IMG, MAIN_SUBTITLE};

    /**
     * The values of LOC_TABLE and MAIN_TABLE are also written out as plain strings in onUpgrade's
     * DROP statements. If either constant is renamed, those strings must change too. Otherwise the
     * old table survives the drop and the next CREATE TABLE in onCreate fails because the table
     * already exists.
     */
    private static final String LOC_TABLE = "main_locations";

    private static final String LOC_KEY_ID = "id";
    private static final String LOC_URL = "url";

    private static final String[] LOC_TABLE_COLUMNS = {LOC_KEY_ID, LOC_URL};

    /**************************************************
     *         MANILA MOREFUN KEYS
     **************************************************/

    //Common Column Names
    private static final String KEY_ID = "id";
    /**
     * Fun, shopping parent, shopping child and food tables name their key column contentful_id.
     * Culture, talk and mall location tables use cont_id instead, so each query must use its own
     * table's constant.
     */
    private static final String KEY_CONT_ID = "contentful_id";
    private static final String KEY_STATUS = "status";
    private static final String KEY_TITLE = "title";
    private static final String KEY_DETAILS = "details";

    // MOREFUN MAIN Table Columns
    private static final String[] COLUMNS = {KEY_ID,KEY_CONT_ID,KEY_TITLE,KEY_DETAILS,KEY_STATUS};

    //Tables Name
    private static final String TABLE_SHOPPING_PARENT = "mnl_shopping_parent";
    /**
     * Child rows link to a parent only through the text in parent_id. No foreign key is declared,
     * so deleting or dropping a parent leaves its children in place.
     */
    private static final String TABLE_SHOPPING_CHILD = "mnl_shopping_child";
    private static final String TABLE_FOOD = "mnl_food";
    private static final String TABLE_CULTURE = "culture_table";

    //MALL Common Column Names
    private static final String KEY_MALL_NAME = "mall_name";
    /**
     * The Boracay, Davao and Cebu shopping parent tables are created and filled with these
     * KEY_MALL_* names. The city-specific mall constants hold the same strings, so the column
     * names stay identical in all four tables.
     */
    private static final String KEY_MALL_DETAILS = "mall_details";
    private static final String KEY_MALL_LOCATION = "mall_location";
    private static final String KEY_MALL_STATUS = "status";
    /**
     * checked is taken from the model on insert, while status is always written as 1. updateMall
     * changes checked only in the Manila parent table.
     */
    private static final String KEY_MALL_CHECKED = "checked";

    //MALL COLUMNS...

    private static final String[] MALL_COLUMNS = {KEY_ID, KEY_CONT_ID, KEY_MALL_NAME, KEY_MALL_DETAILS, KEY_MALL_LOCATION, KEY_MALL_STATUS, KEY_MALL_CHECKED};

    //MALL CHILD COLUMS...
    private static final String KEY_SHOPPING_PARENT_ID = "parent_id";
    /**
     * Every shopping child table, in all four cities, is created with these KEY_SHOPPING_* and
     * KEY_CHILD_* names.
     */
    private static final String KEY_SHOPPING_CHILD_ID = "id";
    private static final String KEY_CHILD_CONTENTFUL_ID = "contentful_id";
    private static final String KEY_CHILD_EVENT = "event_name";

    // MALL CHILD COLUMNS
    private static final String[] MALL_CHILD_COLUMNS = {KEY_SHOPPING_CHILD_ID,KEY_SHOPPING_PARENT_ID,KEY_CHILD_CONTENTFUL_ID,KEY_CHILD_EVENT};

    //FOOD COLUMNS...
    private static final String FOOD_ID = "id";
    private static final String FOOD_CONT_ID = "contentful_id";
    private static final String FOOD_NAME = "food_name";
    private static final String FOOD_DETAILS = "food_details";

    // FOOD COLUMNS
    private static final String[] FOOD_COLUMNS = {FOOD_ID, FOOD_CONT_ID , FOOD_NAME, FOOD_DETAILS};

    //CULTURE COLUMNS
    private static final String CULTURE_ID = "id";
    /**
     * The culture tables key on cont_id, unlike the food tables, which use contentful_id.
     */
    private static final String CULTURE_CONT_ID = "cont_id";
    private static final String CULTURE_NAME = "culture_name";
    private static final String CULTURE_DETAILS = "culture_details";

    //CULTURE COLUMNS
    private static final String[] CULTURE_COLUMNS = {CULTURE_ID, CULTURE_CONT_ID , CULTURE_NAME, CULTURE_DETAILS};

    //TABLE TALK

    private static final String TABLE_TALK = "talk_table";
    private static final String TABLE_TALK_CHILD = "talk_table_child";

    private static final String TALK_ID = "id";
    private static final String TALK_CONT_ID = "cont_id";
    private static final String TALK_NAME = "talk_name";

    // TALK COLUMNS
    private static final String[] TALK_COLUMNS = {TALK_ID, TALK_CONT_ID, TALK_NAME};

    //TALK CHILD

    private static final String TALK_CHILD_ID = "id";
    private static final String TALK_CHILD_CONT_ID = "cont_id";
    private static final String TALK_CHILD_NAME = "talk_child";

    private static final String[] TALK_CHILD_COLUMNS = {TALK_CHILD_ID, TALK_CHILD_CONT_ID, TALK_CHILD_NAME};

    /**************************************************
     *         BORACAY MOREFUN KEYS
     **************************************************/

    //BORACAY Table Keys
    private static final String BORACAY_TABLE_FUN = "boracay_fun";
    private static final String BORACAY_TABLE_CULTURE = "brc_culture_table";
    private static final String BORACAY_TABLE_TALK =  "brc_talk_table";
    private static final String BORACAY_TABLE_TALK_CHILD = "brc_talk_table_child";
    /**
     * Only Boracay has a Tagalog talk child table. Its columns mirror the talk child tables: id,
     * cont_id, talk_child.
     */
    private static final String BORACAY_TABLE_TALK_CHILD_TAGALOG = "brc_talk_table_child_tagalog";

    //BORACAY TALK KEYS
    private static final String BORACAY_TALK_ID = "id";
    private static final String BORACAY_TALK_CONT_ID = "cont_id";
    private static final String BORACAY_TALK_NAME = "talk_name";

    // BORACAY TALK COLUMNS
    private static final String[] BORACAY_TALK_COLUMNS = {BORACAY_TALK_ID, BORACAY_TALK_CONT_ID, BORACAY_TALK_NAME};

    //CHILD TALK
    private static final String BORACAY_TALK_CHILD_ID = "id";
    private static final String BORACAY_TALK_CHILD_CONT_ID = "cont_id";
    private static final String BORACAY_TALK_CHILD_NAME = "talk_child";

    // CHILD TALK COLUMNS
    private static final String[] BORACAY_TALK_CHILD_COLUMNS = {BORACAY_TALK_CHILD_ID, BORACAY_TALK_CHILD_CONT_ID, BORACAY_TALK_CHILD_NAME};

    //CHILD TALK TAGALOG COLS

    private static final String BORACAY_TALK_CHILD_ID_TAGALOG = "id";
    private static final String BORACAY_TALK_CHILD_CONT_ID_TAGALOG = "cont_id";
    private static final String BORACAY_TALK_CHILD_NAME_TAGALOG = "talk_child";

    // CHILD TALK COLUMNS
    private static final String[] BORACAY_TALK_CHILD_COLUMNS_TAGALOG = {BORACAY_TALK_CHILD_ID_TAGALOG, BORACAY_TALK_CHILD_CONT_ID_TAGALOG, BORACAY_TALK_CHILD_NAME_TAGALOG};


    //Table Keys
    private static final String BORACAY_KEY_ID = "id";
    private static final String BORACAY_SHOPPING_ID = "id";
    /**
     * This holds the same string as KEY_CONT_ID, so the Boracay fun table and the shopping parent
     * tables share one column name.
     */
    private static final String BORACAY_KEY_FUN_ID = "contentful_id";
    private static final String BORACAY_KEY_TITLE = "title";
    private static final String BORACAY_KEY_DETAILS = "details";
    private static final String BORACAY_KEY_STATUS = "status";

    // ENTRY FOR BORACAY FUN MAIN ACTIVITY
    private static final String[] BORACAY_COLUMNS = {BORACAY_KEY_ID, BORACAY_KEY_FUN_ID, BORACAY_KEY_TITLE, BORACAY_KEY_DETAILS, BORACAY_KEY_STATUS};

    //Table Keys
    private static final String BORACAY_TABLE_FOOD = "brc_food";

    //FOOD COLUMNS
    private static final String BRC_FOOD_ID = "id";
    private static final String BRC_FOOD_CONT_ID = "contentful_id";
    private static final String BRC_FOOD_NAME = "food_name";
    private static final String BRC_FOOD_DETAILS = "food_details";

    // FOOD COLUMNS
    private static final String[] BRC_FOOD_COLUMNS = {BRC_FOOD_ID, BRC_FOOD_CONT_ID , BRC_FOOD_NAME, BRC_FOOD_DETAILS};

    //BORACAY MALL TABLES
    private static final String BORACAY_SHOPPING_PARENT = "brc_shopping_parent";
    private static final String BORACAY_SHOPPING_CHILD ="brc_shopping_child";

    //MALL KEYS..
    private static final String BORACAY_MALL_NAME = "mall_name";
    private static final String BORACAY_MALL_DETAILS = "mall_details";
    private static final String BORACAY_MALL_LOCATION = "mall_location";
    private static final String BORACAY_MALL_STATUS = "status";
    private static final String BORACAY_MALL_CHECKED = "checked";

    // MALL COLUMNS
    private static final String[] BORACAY_MALL_COLUMNS = {BORACAY_SHOPPING_ID, BORACAY_KEY_FUN_ID, BORACAY_MALL_NAME, BORACAY_MALL_DETAILS, BORACAY_MALL_LOCATION, BORACAY_MALL_STATUS, BORACAY_MALL_CHECKED};

    private static final String BORACAY_CULTURE_ID = "id";
    private static final String BORACAY_CULTURE_CONT_ID = "cont_id";
    private static final String BORACAY_CULTURE_NAME = "culture_name";
    private static final String BORACAY_CULTURE_DETAILS = "culture_details";

    // Culture COLUMNS
    private static final String[] BORACAY_CULTURE_COLUMNS = {BORACAY_CULTURE_ID, BORACAY_CULTURE_CONT_ID , BORACAY_CULTURE_NAME, BORACAY_CULTURE_DETAILS};



    /**************************************************
     *         DAVAO MOREFUN KEYS
     **************************************************/

    //DAVAO TABLES NAME
    private static final String DAVAO_TABLE_FUN = "davao_fun"; //MAIN FUN LIST
    /**
     * The Davao shopping parent table name is held here and again in DAVAO_SHOPPING_PARENT with
     * the same value, so both constants name one table.
     */
    private static final String DAVAO_TABLE_SHOPPING_PARENT = "dvo_shopping_parent";
    private static final String DAVAO_TABLE_SHOPPING_CHILD = "dvo_shopping_child";
    private static final String DAVAO_TABLE_FOOD = "dvo_food";
    private static final String DAVAO_TABLE_CULTURE = "dvo_culture_table";
    private static final String DAVAO_TABLE_TALK = "dvo_talk_table";
    private static final String DAVAO_TABLE_TALK_CHILD = "dvo_talk_table_child";

    //MAIN FUN KEYS...
    private static final String DAVAO_KEY_ID = "id";
    private static final String DAVAO_KEY_FUN_ID = "contentful_id";
    private static final String DAVAO_KEY_TITLE = "title";
    private static final String DAVAO_KEY_DETAILS = "details";
    private static final String DAVAO_KEY_STATUS = "status";

    // ENTRY FOR DAVAO FUN MAIN ACTIVITY
    private static final String[] DAVAO_COLUMNS = {DAVAO_KEY_ID, DAVAO_KEY_FUN_ID, DAVAO_KEY_TITLE, DAVAO_KEY_DETAILS, DAVAO_KEY_STATUS};

    //MAIN MALL COLUMNS
    private static final String DAVAO_SHOPPING_ID = "id";
    private static final String DAVAO_MALL_NAME = "mall_name";
    private static final String DAVAO_MALL_DETAILS = "mall_details";
    private static final String DAVAO_MALL_LOCATION = "mall_location";
    private static final String DAVAO_MALL_STATUS = "status";
    private static final String DAVAO_MALL_CHECKED = "checked";

    // MALL COLUMNS
    private static final String[] DAVAO_MALL_COLUMNS = {DAVAO_SHOPPING_ID, DAVAO_KEY_FUN_ID, DAVAO_MALL_NAME, DAVAO_MALL_DETAILS, DAVAO_MALL_LOCATION, DAVAO_MALL_STATUS, DAVAO_MALL_CHECKED};

    //MALL PARENT TABLE
    private static final String DAVAO_SHOPPING_PARENT = "dvo_shopping_parent";

    //FOOD COLUMS...
    private static final String DVO_FOOD_ID = "id";
    private static final String DVO_FOOD_CONT_ID = "contentful_id";
    private static final String DVO_FOOD_NAME = "food_name";
    private static final String DVO_FOOD_DETAILS = "food_details";

    // FOOD COLUMNS
    private static final String[] DVO_FOOD_COLUMNS = {DVO_FOOD_ID, DVO_FOOD_CONT_ID , DVO_FOOD_NAME, DVO_FOOD_DETAILS};

    //EVENT FUN ON CLICK CULTURE..
    private static final String DAVAO_CULTURE_ID = "id";
    private static final String DAVAO_CULTURE_CONT_ID = "cont_id";
    private static final String DAVAO_CULTURE_NAME = "culture_name";
    private static final String DAVAO_CULTURE_DETAILS = "culture_details";

    //CULTURE COLUMNS
    private static final String[] DAVAO_CULTURE_COLUMNS = {DAVAO_CULTURE_ID, DAVAO_CULTURE_CONT_ID , DAVAO_CULTURE_NAME, DAVAO_CULTURE_DETAILS};

    // TALK COLUMNS
    private static final String DAVAO_TALK_ID = "id";
    private static final String DAVAO_TALK_CONT_ID = "cont_id";
    private static final String DAVAO_TALK_NAME = "talk_name";

    // TALK COLUMNS
    private static final String[] DAVAO_TALK_COLUMNS = {DAVAO_TALK_ID, DAVAO_TALK_CONT_ID, DAVAO_TALK_NAME};

    //TALK CHILD

    private static final String DAVAO_TALK_CHILD_ID = "id";
    private static final String DAVAO_TALK_CHILD_CONT_ID = "cont_id";
    private static final String DAVAO_TALK_CHILD_NAME = "talk_child";

    private static final String[] DAVAO_TALK_CHILD_COLUMNS = {DAVAO_TALK_CHILD_ID, DAVAO_TALK_CHILD_CONT_ID, DAVAO_TALK_CHILD_NAME};

     /**************************************************
     *         CEBU MOREFUN KEYS
     **************************************************/

    //CEBU TABLES NAME
    private static final String CEBU_TABLE_FUN = "cebu_fun"; //MAIN FUN LIST
    /**
     * The Cebu shopping parent table name is held here and again in CEBU_SHOPPING_PARENT with the
     * same value.
     */
    private static final String CEBU_TABLE_SHOPPING_PARENT = "cbu_shopping_parent";
    private static final String CEBU_TABLE_SHOPPING_CHILD = "cbu_shopping_child";
    private static final String CEBU_TABLE_FOOD = "cbu_food";
    private static final String CEBU_TABLE_CULTURE = "cbu_culture_table";
    private static final String CEBU_TABLE_TALK = "cbu_talk_table";
    private static final String CEBU_TABLE_TALK_CHILD = "cbu_talk_table_child";

    //MAIN TABLE COLUMNS
    private static final String CEBU_KEY_ID = "id";
    private static final String CEBU_KEY_FUN_ID = "contentful_id";
    private static final String CEBU_KEY_TITLE = "title";
    private static final String CEBU_KEY_DETAILS = "details";
    private static final String CEBU_KEY_STATUS = "status";

    // ENTRY FOR CEBU FUN MAIN ACTIVITY
    private static final String[] CEBU_COLUMNS = {CEBU_KEY_ID, CEBU_KEY_FUN_ID, CEBU_KEY_TITLE, CEBU_KEY_DETAILS, CEBU_KEY_STATUS};

    //MAIN MALL COLUMNS
    private static final String CEBU_SHOPPING_ID = "id";
    private static final String CEBU_MALL_NAME = "mall_name";
    private static final String CEBU_MALL_DETAILS = "mall_details";
    private static final String CEBU_MALL_LOCATION = "mall_location";
    private static final String CEBU_MALL_STATUS = "status";
    private static final String CEBU_MALL_CHECKED = "checked";

    // MALL COLUMNS
    private static final String[] CEBU_MALL_COLUMNS = {CEBU_SHOPPING_ID, CEBU_KEY_FUN_ID, CEBU_MALL_NAME, CEBU_MALL_DETAILS, CEBU_MALL_LOCATION, CEBU_MALL_STATUS, CEBU_MALL_CHECKED};

    //MALL PARENT TABLE
    private static final String CEBU_SHOPPING_PARENT = "cbu_shopping_parent";

    //FOOD COLUMS...
    private static final String CBU_FOOD_ID = "id";
    private static final String CBU_FOOD_CONT_ID = "contentful_id";
    private static final String CBU_FOOD_NAME = "food_name";
    private static final String CBU_FOOD_DETAILS = "food_details";

    // FOOD COLUMNS
    private static final String[] CBU_FOOD_COLUMNS = {CBU_FOOD_ID, CBU_FOOD_CONT_ID , CBU_FOOD_NAME, CBU_FOOD_DETAILS};

    //EVENT FUN ON CLICK CULTURE..
    private static final String CEBU_CULTURE_ID = "id";
    private static final String CEBU_CULTURE_CONT_ID = "cont_id";
    private static final String CEBU_CULTURE_NAME = "culture_name";
    private static final String CEBU_CULTURE_DETAILS = "culture_details";

    //CULTURE COLUMNS
    private static final String[] CEBU_CULTURE_COLUMNS = {CEBU_CULTURE_ID, CEBU_CULTURE_CONT_ID , CEBU_CULTURE_NAME, CEBU_CULTURE_DETAILS};

    //CEBU TALK KEYS
    private static final String CEBU_TALK_ID = "id";
    private static final String CEBU_TALK_CONT_ID = "cont_id";
    private static final String CEBU_TALK_NAME = "talk_name";

    // TALK COLUMNS
    private static final String[] CEBU_TALK_COLUMNS = {CEBU_TALK_ID, CEBU_TALK_CONT_ID, CEBU_TALK_NAME};

    //TALK CHILD

    private static final String CEBU_TALK_CHILD_ID = "id";
    private static final String CEBU_TALK_CHILD_CONT_ID = "cont_id";
    private static final String CEBU_TALK_CHILD_NAME = "talk_child";

    private static final String[] CEBU_TALK_CHILD_COLUMNS = {CEBU_TALK_CHILD_ID, CEBU_TALK_CHILD_CONT_ID, CEBU_TALK_CHILD_NAME};

    /**************************************************
     *         MALL LOCATION KEYS
     **************************************************/

    //Mall Location Table

    private static final String TABLE_LOCATION = "mall_location";

    /**
     * Columns declared as DOUBLE get REAL affinity in SQLite, so lat and lng come back as
     * floating-point values through getDouble. The id stays an AUTOINCREMENT integer.
     */
    private static final String LOC_ID = "id";
    private static final String LOC_CONTENT_ID = "cont_id";
    private static final String LOC_LAT = "lat";
    private static final String LOC_LNG = "lng";

    //MALL LOCATION COLUMNS

    private static final String[] LOC_COLUMNS = {LOC_ID, LOC_CONTENT_ID, LOC_LAT, LOC_LNG};


    Context cd;

    /**
     * DATABASE_NAME is the file name on the device. Changing it opens a new, empty file and leaves
     * the old one where it is. Raising DATABASE_VERSION runs onUpgrade, which wipes every table.
     * Lowering it makes opening fail, because onDowngrade is not overridden and the
     * SQLiteOpenHelper default throws. The null factory selects the default cursor.
     */
    public MySQLiteHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    /**
     * This runs only once, when the database file does not exist yet. SQLiteOpenHelper wraps it in
     * a transaction, so if any CREATE TABLE throws, no table is kept and the next open tries
     * again. None of the statements uses IF NOT EXISTS, so each table name here must be unique
     * across the whole file. Every table starts empty.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {

        // Readers that use SELECT * with cursor.getString(n) depend on the column order in this
        // statement. For example, getAllMainItems reads background at 1 and subtitle at 6.
        // Reordering or inserting a column here shifts every such index, while getMainItems and
        // the single-column getters look up columns by name.
        String CREATE_MAIN_TABLE = "CREATE TABLE " + MAIN_TABLE + " ( "+
                MAIN_KEY_ID + " INTEGER PRIMARY KEY AUTOINCREMENT, " +
                MAIN_BG + " TEXT, " +
                MAIN_THEMES + " TEXT, " +
                MAIN_EMERGENCY + " TEXT, " +
                MAIN_CONTACT_NUMBERS + " TEXT, " +
                MAIN_BTN_IMG + " TEXT, " +
                MAIN_SUBTITLE + " TEXT )";

        // execSQL throws on a SQL error. That aborts onCreate and its enclosing transaction, so no
        // half-built schema is committed.
        db.execSQL(CREATE_MAIN_TABLE);

        // getAllMainLocations reads id at 0 and url at 1, following this column order.
        String CREATE_LOC_TABLE = "CREATE TABLE " + LOC_TABLE + " ( "+
                LOC_KEY_ID + " INTEGER PRIMARY KEY AUTOINCREMENT, " +
                LOC_URL + " TEXT )";

        db.execSQL(CREATE_LOC_TABLE);

        // morefun table create statement
        String CREATE_fun_TABLE = "CREATE TABLE " + TABLE_FUN + " ( "+
                KEY_ID + " INTEGER PRIMARY KEY AUTOINCREMENT, " + // integer primary key auto increment.
                KEY_CONT_ID + " TEXT, " + // contentful id
                KEY_TITLE + " TEXT, " + // title
                KEY_DETAILS + " TEXT, " + // details
                KEY_STATUS + " INTEGER )"; // status


        // create morefun table
        db.execSQL(CREATE_fun_TABLE);

        //shopping parent table
        String CREATE_Manila_Shopping_Parent = "CREATE TABLE " + TABLE_SHOPPING_PARENT + " ( "+
                KEY_ID + " INTEGER PRIMARY KEY AUTOINCREMENT, " + // integer primary key auto increment.
                KEY_CONT_ID + " TEXT, " + // contentful id
                KEY_MALL_NAME + " TEXT, " + // Mall Name
                KEY_MALL_DETAILS + " TEXT, " + // Mall Details
                KEY_MALL_LOCATION + " TEXT, " + // Mall Location
                KEY_MALL_STATUS + " INTEGER, " + // status
                KEY_MALL_CHECKED + " INTEGER )"; // is_checked

        // create mnl parent Table
        db.execSQL(CREATE_Manila_Shopping_Parent);

        //shopping child table
        String CREATE_Manila_Shopping_Child = "CREATE TABLE " + TABLE_SHOPPING_CHILD + " ( "+
                KEY_SHOPPING_CHILD_ID + " INTEGER PRIMARY KEY AUTOINCREMENT, " + // integer primary key auto increment.
                KEY_SHOPPING_PARENT_ID + " TEXT, " + // Parent Id
                KEY_CHILD_CONTENTFUL_ID + " TEXT, " + // Contentful ID Child
                KEY_CHILD_EVENT + " TEXT )"; // Event Name

        // create mnl shopping child Table
        db.execSQL(CREATE_Manila_Shopping_Child);

        //food table
        String CREATE_Manila_Food = "CREATE TABLE " + TABLE_FOOD + " ( "+
                FOOD_ID + " INTEGER PRIMARY KEY AUTOINCREMENT, " + // integer primary key auto increment.
                FOOD_CONT_ID + " TEXT, " + // contentful id
                FOOD_NAME + " TEXT, " + // Food Name
                FOOD_DETAILS + " TEXT )"; // Food Details

        // create mnl food Table
        db.execSQL(CREATE_Manila_Food);

        //Event Culture table
        String CREATE_Culture = "CREATE TABLE " + TABLE_CULTURE + " ( "+
                CULTURE_ID + " INTEGER PRIMARY KEY AUTOINCREMENT, " + // integer primary key auto increment.

                CULTURE_CONT_ID + " TEXT, " + // contentful id
                CULTURE_NAME + " TEXT, " + // Culture Name
                CULTURE_DETAILS + " TEXT )"; // Culture Details

        // create culture Table
        db.execSQL(CREATE_Culture);

        //TALK Table
        String CREATE_Talk = "CREATE TABLE " + TABLE_TALK + " ( "+
                TALK_ID + " INTEGER PRIMARY KEY AUTOINCREMENT, " + // integer primary key auto increment.

                TALK_CONT_ID + " TEXT, " + // contentful id
                TALK_NAME + " TEXT )"; // Talk Name

        // create talk Table
        db.execSQL(CREATE_Talk);

        //TALK child table
        String CREATE_Talk_Child = "CREATE TABLE " + TABLE_TALK_CHILD + " ( "+
                TALK_CHILD_ID + " INTEGER PRIMARY KEY AUTOINCREMENT, " + // integer primary key auto increment.

                TALK_CHILD_CONT_ID + " TEXT, " + // contentful id
                TALK_CHILD_NAME + " TEXT )"; // Talk Child

        // create talk child Table
        db.execSQL(CREATE_Talk_Child);

        /**************************************************
         *         BORACAY DATA TABLE CREATION
         **************************************************/

        String CREATE_Boracay_fun_TABLE = "CREATE TABLE " + BORACAY_TABLE_FUN + " ( "+
                KEY_ID + " INTEGER PRIMARY KEY AUTOINCREMENT, " + // integer primary key auto increment.
                BORACAY_KEY_FUN_ID + " TEXT, " + // contentful id
                BORACAY_KEY_TITLE + " TEXT, " + // title
                BORACAY_KEY_DETAILS + " TEXT, " + // details
                BORACAY_KEY_STATUS + " INTEGER )"; // status


        // create boracay fun table
        db.execSQL(CREATE_Boracay_fun_TABLE);

        //boracay shopping parent table
        String CREATE_Boracay_Shopping_Parent = "CREATE TABLE " + BORACAY_SHOPPING_PARENT + " ( "+
                KEY_ID + " INTEGER PRIMARY KEY AUTOINCREMENT, " + // integer primary key auto increment.
                KEY_CONT_ID + " TEXT, " + // contentful id
                KEY_MALL_NAME + " TEXT, " + // Mall Name
                KEY_MALL_DETAILS + " TEXT, " + // Mall Details
                KEY_MALL_LOCATION + " TEXT, " + // Mall Location
                KEY_MALL_STATUS + " INTEGER, " + // status
                KEY_MALL_CHECKED + " INTEGER )"; // is_checked

        // create boracay parent Table
        db.execSQL(CREATE_Boracay_Shopping_Parent);

        //boracay shopping child table
        String CREATE_Boracay_Shopping_Child = "CREATE TABLE " + BORACAY_SHOPPING_CHILD + " ( "+
                KEY_SHOPPING_CHILD_ID + " INTEGER PRIMARY KEY AUTOINCREMENT, " + // integer primary key auto increment.
                KEY_SHOPPING_PARENT_ID + " TEXT, " + // Parent Id
                KEY_CHILD_CONTENTFUL_ID + " TEXT, " + // Contentful ID Child
                KEY_CHILD_EVENT + " TEXT )"; // Event Name

        // create boracay shopping child Table
        db.execSQL(CREATE_Boracay_Shopping_Child);

        //boracay food table
        String CREATE_Boracay_Food = "CREATE TABLE " + BORACAY_TABLE_FOOD + " ( "+
                BRC_FOOD_ID + " INTEGER PRIMARY KEY AUTOINCREMENT, " + // integer primary key auto increment.
                BRC_FOOD_CONT_ID + " TEXT, " + // contentful id
                BRC_FOOD_NAME + " TEXT, " + // Food Name
                BRC_FOOD_DETAILS + " TEXT )"; // Food Details

        // create boracay food Table
        db.execSQL(CREATE_Boracay_Food);

        //boracay culture table
        String CREATE_Boracay_Culture = "CREATE TABLE " + BORACAY_TABLE_CULTURE + " ( "+
                BORACAY_CULTURE_ID + " INTEGER PRIMARY KEY AUTOINCREMENT, " + // integer primary key auto increment.

                BORACAY_CULTURE_CONT_ID + " TEXT, " + // contentful id
                BORACAY_CULTURE_NAME + " TEXT, " + // Culture Name
                BORACAY_CULTURE_DETAILS + " TEXT )"; // Culture Details

        // create culture Table
        db.execSQL(CREATE_Boracay_Culture);

        //boracay Talk Table
        String CREATE_Boracay_Talk = "CREATE TABLE " + BORACAY_TABLE_TALK + " ( "+
                BORACAY_TALK_ID + " INTEGER PRIMARY KEY AUTOINCREMENT, " + // integer primary key auto increment.

                BORACAY_TALK_CONT_ID + " TEXT, " + // contentful id
                BORACAY_TALK_NAME + " TEXT )"; // Talk Name

        // create talk Table
        db.execSQL(CREATE_Boracay_Talk);

        //boracay Talk Child

        String CREATE_Boracay_Talk_Child = "CREATE TABLE " + BORACAY_TABLE_TALK_CHILD + " ( "+
                BORACAY_TALK_CHILD_ID + " INTEGER PRIMARY KEY AUTOINCREMENT, " + // integer primary key auto increment.

                BORACAY_TALK_CHILD_CONT_ID + " TEXT, " + // contentful id
                BORACAY_TALK_CHILD_NAME + " TEXT )"; // Talk Child

        // create talk child Table
        db.execSQL(CREATE_Boracay_Talk_Child);

        //boracay Talk Child Tagalog

        String CREATE_Boracay_Talk_Child_Tagalog = "CREATE TABLE " + BORACAY_TABLE_TALK_CHILD_TAGALOG + " ( "+
                BORACAY_TALK_CHILD_ID_TAGALOG + " INTEGER PRIMARY KEY AUTOINCREMENT, " + // integer primary key auto increment.

                BORACAY_TALK_CHILD_CONT_ID_TAGALOG + " TEXT, " + // contentful id
                BORACAY_TALK_CHILD_NAME_TAGALOG + " TEXT )"; // Talk Child

        // create talk child tagalog Table
        db.execSQL(CREATE_Boracay_Talk_Child_Tagalog);

        /**************************************************
         *         DAVAO DATA TABLE CREATION
         **************************************************/

        String CREATE_Davao_fun_TABLE = "CREATE TABLE " + DAVAO_TABLE_FUN + " ( "+
                KEY_ID + " INTEGER PRIMARY KEY AUTOINCREMENT, " + // integer primary key auto increment.
                DAVAO_KEY_FUN_ID + " TEXT, " + // contentful id
                DAVAO_KEY_TITLE + " TEXT, " + // title
                DAVAO_KEY_DETAILS + " TEXT, " + // details
                DAVAO_KEY_STATUS + " INTEGER )"; // status


        // create davao fun table
        db.execSQL(CREATE_Davao_fun_TABLE);

        //davao shopping parent table
        String CREATE_Davao_Shopping_Parent = "CREATE TABLE " + DAVAO_TABLE_SHOPPING_PARENT + " ( "+
                KEY_ID + " INTEGER PRIMARY KEY AUTOINCREMENT, " + // integer primary key auto increment.
                KEY_CONT_ID + " TEXT, " + // contentful id
                KEY_MALL_NAME + " TEXT, " + // Mall Name
                KEY_MALL_DETAILS + " TEXT, " + // Mall Details
                KEY_MALL_LOCATION + " TEXT, " + // Mall Location
                KEY_MALL_STATUS + " INTEGER, " + // status
                KEY_MALL_CHECKED + " INTEGER )"; // is_checked

        // create davao parent Table
        db.execSQL(CREATE_Davao_Shopping_Parent);

        //davao shopping child table
        String CREATE_Davao_Shopping_Child = "CREATE TABLE " + DAVAO_TABLE_SHOPPING_CHILD + " ( "+
                KEY_SHOPPING_CHILD_ID + " INTEGER PRIMARY KEY AUTOINCREMENT, " + // integer primary key auto increment.
                KEY_SHOPPING_PARENT_ID + " TEXT, " + // Parent Id
                KEY_CHILD_CONTENTFUL_ID + " TEXT, " + // Contentful ID Child
                KEY_CHILD_EVENT + " TEXT )"; // Event Name

        // create davao shopping child Table
        db.execSQL(CREATE_Davao_Shopping_Child);

        //davao food table
        String CREATE_Davao_Food = "CREATE TABLE " + DAVAO_TABLE_FOOD + " ( "+
                DVO_FOOD_ID + " INTEGER PRIMARY KEY AUTOINCREMENT, " + // integer primary key auto increment.
                DVO_FOOD_CONT_ID + " TEXT, " + // contentful id
                DVO_FOOD_NAME + " TEXT, " + // Food Name
                DVO_FOOD_DETAILS + " TEXT )"; // Food Details

        // create davao food Table
        db.execSQL(CREATE_Davao_Food);

        //davao culture table
        String CREATE_Davao_Culture = "CREATE TABLE " + DAVAO_TABLE_CULTURE + " ( "+
                DAVAO_CULTURE_ID + " INTEGER PRIMARY KEY AUTOINCREMENT, " + // integer primary key auto increment.

                DAVAO_CULTURE_CONT_ID + " TEXT, " + // contentful id
                DAVAO_CULTURE_NAME + " TEXT, " + // Culture Name
                DAVAO_CULTURE_DETAILS + " TEXT )"; // Culture Details

        // create culture Table
        db.execSQL(CREATE_Davao_Culture);

        //davao Talk Table
        String CREATE_Davao_Talk = "CREATE TABLE " + DAVAO_TABLE_TALK + " ( "+
                DAVAO_TALK_ID + " INTEGER PRIMARY KEY AUTOINCREMENT, " + // integer primary key auto increment.

                DAVAO_TALK_CONT_ID + " TEXT, " + // contentful id
                DAVAO_TALK_NAME + " TEXT )"; // Talk Name

        // create talk Table
        db.execSQL(CREATE_Davao_Talk);

        //davao Talk Child

        String CREATE_Davao_Talk_Child = "CREATE TABLE " + DAVAO_TABLE_TALK_CHILD + " ( "+
                DAVAO_TALK_CHILD_ID + " INTEGER PRIMARY KEY AUTOINCREMENT, " + // integer primary key auto increment.

                DAVAO_TALK_CHILD_CONT_ID + " TEXT, " + // contentful id
                DAVAO_TALK_CHILD_NAME + " TEXT )"; // Talk Child

        // create talk child Table
        db.execSQL(CREATE_Davao_Talk_Child);

        /**************************************************
         *         CEBU DATA TABLE CREATION
         **************************************************/

        String CREATE_Cebu_fun_TABLE = "CREATE TABLE " + CEBU_TABLE_FUN + " ( "+
                CEBU_KEY_ID + " INTEGER PRIMARY KEY AUTOINCREMENT, " + // integer primary key auto increment.
                CEBU_KEY_FUN_ID + " TEXT, " + // contentful id
                CEBU_KEY_TITLE + " TEXT, " + // title
                CEBU_KEY_DETAILS + " TEXT, " + // details
                CEBU_KEY_STATUS + " INTEGER )"; // status


        // create cebu fun table
        db.execSQL(CREATE_Cebu_fun_TABLE);

        //cebu shopping parent table
        String CREATE_Cebu_Shopping_Parent = "CREATE TABLE " + CEBU_TABLE_SHOPPING_PARENT + " ( "+
                KEY_ID + " INTEGER PRIMARY KEY AUTOINCREMENT, " + // integer primary key auto increment.
                KEY_CONT_ID + " TEXT, " + // contentful id
                KEY_MALL_NAME + " TEXT, " + // Mall Name
                KEY_MALL_DETAILS + " TEXT, " + // Mall Details
                KEY_MALL_LOCATION + " TEXT, " + // Mall Location
                KEY_MALL_STATUS + " INTEGER, " + // status
                KEY_MALL_CHECKED + " INTEGER )"; // is_checked

        // create cebu parent Table
        db.execSQL(CREATE_Cebu_Shopping_Parent);

        //cebu shopping child table
        String CREATE_Cebu_Shopping_Child = "CREATE TABLE " + CEBU_TABLE_SHOPPING_CHILD + " ( "+
                KEY_SHOPPING_CHILD_ID + " INTEGER PRIMARY KEY AUTOINCREMENT, " + // integer primary key auto increment.
                KEY_SHOPPING_PARENT_ID + " TEXT, " + // Parent Id
                KEY_CHILD_CONTENTFUL_ID + " TEXT, " + // Contentful ID Child
                KEY_CHILD_EVENT + " TEXT )"; // Event Name

        // create cebu shopping child Table
        db.execSQL(CREATE_Cebu_Shopping_Child);

        //cebu food table
        String CREATE_Cebu_Food = "CREATE TABLE " + CEBU_TABLE_FOOD + " ( "+
                CBU_FOOD_ID + " INTEGER PRIMARY KEY AUTOINCREMENT, " + // integer primary key auto increment.
                CBU_FOOD_CONT_ID + " TEXT, " + // contentful id
                CBU_FOOD_NAME + " TEXT, " + // Food Name
                CBU_FOOD_DETAILS + " TEXT )"; // Food Details

        // create cebu food Table
        db.execSQL(CREATE_Cebu_Food);

        //cebu culture table
        String CREATE_Cebu_Culture = "CREATE TABLE " + CEBU_TABLE_CULTURE + " ( "+
                CEBU_CULTURE_ID + " INTEGER PRIMARY KEY AUTOINCREMENT, " + // integer primary key auto increment.

                CEBU_CULTURE_CONT_ID + " TEXT, " + // contentful id
                CEBU_CULTURE_NAME + " TEXT, " + // Culture Name
                CEBU_CULTURE_DETAILS + " TEXT )"; // Culture Details

        // create culture Table
        db.execSQL(CREATE_Cebu_Culture);

        //cebu Talk Table
        String CREATE_Cebu_Talk = "CREATE TABLE " + CEBU_TABLE_TALK + " ( "+
                CEBU_TALK_ID + " INTEGER PRIMARY KEY AUTOINCREMENT, " + // integer primary key auto increment.

                CEBU_TALK_CONT_ID + " TEXT, " + // contentful id
                CEBU_TALK_NAME + " TEXT )"; // Talk Name

        // create talk Table
        db.execSQL(CREATE_Cebu_Talk);

        //cebu Talk Child

        String CREATE_Cebu_Talk_Child = "CREATE TABLE " + CEBU_TABLE_TALK_CHILD + " ( "+
                CEBU_TALK_CHILD_ID + " INTEGER PRIMARY KEY AUTOINCREMENT, " + // integer primary key auto increment.

                CEBU_TALK_CHILD_CONT_ID + " TEXT, " + // contentful id
                CEBU_TALK_CHILD_NAME + " TEXT )"; // Talk Child

        // create talk child Table
        db.execSQL(CREATE_Cebu_Talk_Child);

        /**************************************************
         *         MALL LOCATION TABLE
         **************************************************/

        String CREATE_Mall_Location = "CREATE TABLE " + TABLE_LOCATION + " ( "+
                LOC_ID + " INTEGER PRIMARY KEY AUTOINCREMENT, " + // integer primary key auto increment.
                LOC_CONTENT_ID + " TEXT, " + // contentful id
                LOC_LAT + " DOUBLE, " + // LAT
                LOC_LNG + " DOUBLE )"; // LNG


        // create mall location table
        db.execSQL(CREATE_Mall_Location);
    }

    /**
     * oldVersion and newVersion are ignored. Every upgrade drops each table listed below and
     * rebuilds them all through onCreate, so every cached row is lost. Rows come back only when
     * the insert methods run again. SQLiteOpenHelper runs this inside its version-change
     * transaction, so if a statement throws, the old tables and the old version stay in place.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

        // Drop older table if existing
        db.execSQL("DROP TABLE IF EXISTS main_table");

        //Drop location table if exists
        db.execSQL("DROP TABLE IF EXISTS main_locations");

        // Drop OLD morefun Table if existing
        db.execSQL("DROP TABLE IF EXISTS " + MySQLiteHelper.TABLE_FUN);

        //Drop EVENT PARENT TABLE
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_SHOPPING_PARENT);

        //Drop EVENT CHILD TABLE
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_SHOPPING_CHILD);

        //Drop EVENT FOOD TABLE
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_FOOD);

        //Drop Culture Table
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_CULTURE);

        //Drop Talk Table
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_TALK);

        //Drop Talk Table Child

        db.execSQL("DROP TABLE IF EXISTS " + TABLE_TALK_CHILD);

        //Drop BORACAY ADLIB & INFO Table
        db.execSQL("DROP TABLE IF EXISTS " + BORACAY_TABLE_FUN);

        //Drop BORACAY MALL PARENT TABLE
        db.execSQL("DROP TABLE IF EXISTS " + BORACAY_SHOPPING_PARENT);

        //Drop MALL CHILD TABLE
        db.execSQL("DROP TABLE IF EXISTS " + BORACAY_SHOPPING_CHILD);

        //Drop FOOD TABLE
        db.execSQL("DROP TABLE IF EXISTS " + BORACAY_TABLE_FOOD);

        //Drop CULTURE TABLE
        db.execSQL("DROP TABLE IF EXISTS " + BORACAY_TABLE_CULTURE);

        //Drop TALK TABLE
        db.execSQL("DROP TABLE IF EXISTS " + BORACAY_TABLE_TALK);

        //Drop TALK CHILD TABLE
        db.execSQL("DROP TABLE IF EXISTS " + BORACAY_TABLE_TALK_CHILD);

        //Drop TALK CHILD TAGALOG TABLE
        db.execSQL("DROP TABLE IF EXISTS " + BORACAY_TABLE_TALK_CHILD_TAGALOG);

        //Drop DAVAO ADLIB & INFO Table
        db.execSQL("DROP TABLE IF EXISTS " + DAVAO_TABLE_FUN);

        //Drop DAVAO PARENT TABLE
        db.execSQL("DROP TABLE IF EXISTS " + DAVAO_TABLE_SHOPPING_PARENT);

        //Drop DAVAO MALL CHILD
        db.execSQL("DROP TABLE IF EXISTS " + DAVAO_TABLE_SHOPPING_CHILD);

        //Drop DAVAO FOOD
        db.execSQL("DROP TABLE IF EXISTS " + DAVAO_TABLE_FOOD);

        //Drop DAVAO CULTURE
        db.execSQL("DROP TABLE IF EXISTS " + DAVAO_TABLE_CULTURE);

        //Drop DAVAO TALK
        db.execSQL("DROP TABLE IF EXISTS " + DAVAO_TABLE_TALK);

        //Drop DAVAO TALK CHILD
        db.execSQL("DROP TABLE IF EXISTS " + DAVAO_TABLE_TALK_CHILD);

        //Drop CEBU ADLIB & INFO Table
        db.execSQL("DROP TABLE IF EXISTS " + CEBU_TABLE_FUN);

        //Drop CEBU PARENT TABLE
        db.execSQL("DROP TABLE IF EXISTS " + CEBU_TABLE_SHOPPING_PARENT);

        //Drop CEBU MALL CHILD
        db.execSQL("DROP TABLE IF EXISTS " + CEBU_TABLE_SHOPPING_CHILD);

        //Drop CEBU FOOD
        db.execSQL("DROP TABLE IF EXISTS " + CEBU_TABLE_FOOD);

        //Drop CEBU CULTURE
        db.execSQL("DROP TABLE IF EXISTS " + CEBU_TABLE_CULTURE);

        //Drop CEBU TALK
        db.execSQL("DROP TABLE IF EXISTS " + CEBU_TABLE_TALK);

        //Drop CEBU TALK CHILD
        db.execSQL("DROP TABLE IF EXISTS " + CEBU_TABLE_TALK_CHILD);

        // drop locations
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_LOCATION);

        //Create tables again
        onCreate(db);
    }

    /**************************************************
     *         MAIN LOCATIONS CRUD
     **************************************************/

    public void addLocationItems(AddLocationImage locItems){

        // This inserts one url row unless a row with the item's id already exists. A duplicate is
        // only logged; nothing is thrown.
        Log.d("insert location", locItems.toString());

        // 1. get reference to writable DB
        SQLiteDatabase db = this.getWritableDatabase();

        // Check if already in DB
        String query = "SELECT * FROM " + LOC_TABLE + " WHERE " + LOC_KEY_ID + "= '" + locItems.getId() + "'";

        // The check looks for a row whose id equals locItems.getId(). The insert below does not
        // write an id, so SQLite assigns the next AUTOINCREMENT value, which need not equal the id
        // that was checked.
        Cursor c  = db.rawQuery( query, null );

        // if row not exists

        if ( c.getCount() == 0 ){

            // 2. create ContentValues to add key "column"/value
            ContentValues values = new ContentValues();
            // Only the url is stored. The row's id comes from AUTOINCREMENT, never from locItems.
            values.put(LOC_URL, locItems.getUrl());

            // 3. insert
            db.insert(LOC_TABLE, // table
                    null, //nullColumnHack
                    values); // key/ value
        }
        else {

            Log.e("LOG TAG", "Not inserted");
        }
        c.close();

    }

    /**
     * Every stored location comes back in cursor order, which SQLite does not guarantee without
     * ORDER BY. The list is empty, never null, when the table is empty.
     */
    public List<AddLocationImage> getAllMainLocations(){

        List<AddLocationImage> locationImages = new ArrayList<>();

        //1. build the query
        String query = "SELECT  * FROM " + LOC_TABLE;

        //2. get reference to writable DB
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(query, null);

        // 3. go over each row , build item and add to list
        AddLocationImage f;

        if(cursor.moveToFirst()) {
            do {
                f = new AddLocationImage();
                // id is an INTEGER PRIMARY KEY and never null, so its text form always parses. A
                // value above Integer.MAX_VALUE would make parseInt throw.
                f.setId(Integer.parseInt(cursor.getString(0)));
                f.setUrl(cursor.getString(1));

                // Add item to list
                locationImages.add(f);
            } while (cursor.moveToNext());
        }
        cursor.close();
        Log.d("getAllMainItems()", locationImages.toString());

        return locationImages;
    }


    /**
     * This returns null when no row has this id. The url itself is whatever was stored and may be
     * null.
     */
    public String getLocationImage(int id){

        SQLiteDatabase db = this.getWritableDatabase();

        // Select Query
        String selectQuery = "SELECT " + LOC_URL + " FROM " + LOC_TABLE + " WHERE " + LOC_KEY_ID + " = "
                + id;

        Log.d("LOG", selectQuery);

        Cursor c = db.rawQuery(selectQuery, null);

        // move to the first row
        if (!c.moveToFirst()) {
            return null;
        }

        // The lookup is by name, so it works regardless of the column's position in the table.
        String bgUrl = c.getString(c.getColumnIndex(LOC_URL));
        Log.w("loc bgurl", bgUrl);
        return bgUrl;

    }


    /**************************************************
     *         MAIN MOREFUN CRUD
     **************************************************/

    public void addMainItmes(AddMainItems mainItems){

        // This adds one main_table row unless one with the same background already exists. The
        // existing row is never updated.
        Log.d("insert main", mainItems.toString());

        // 1. get reference to writable DB
        SQLiteDatabase db = this.getWritableDatabase();

        // Check if already in DB
        String query = "SELECT * FROM " + MAIN_TABLE + " WHERE " + MAIN_BG + "= ?";

        // Rows in main_table are deduplicated by their background value, not by id. Two items with
        // the same background keep only the first, even if their other fields differ. A null
        // background becomes the text "null" in the check but is stored as NULL, so it never
        // matches.
        Cursor c  = db.rawQuery( query, new String[] { String.valueOf(mainItems.getBackgroundList()) } );

        // if row not exists

        if ( c.getCount() == 0 ){

            // 2. create ContentValues to add key "column"/value
            ContentValues values = new ContentValues();
            // The id is not written; AUTOINCREMENT assigns it, and later ids are never reused even
            // after rows are deleted.
            values.put(MAIN_BG, mainItems.getBackgroundList());
            values.put(MAIN_THEMES, mainItems.getThemes());
            values.put(MAIN_EMERGENCY, mainItems.getEmergency());
            values.put(MAIN_CONTACT_NUMBERS, mainItems.getContactNumber());
            values.put(MAIN_BTN_IMG, mainItems.getBtnImage());
            values.put(MAIN_SUBTITLE, mainItems.getSubTitle());


            // 3. insert
            db.insert(MAIN_TABLE, // table
                    null, //nullColumnHack
                    values); // key/ value
        }
        else {

            Log.e("LOG TAG", "Not inserted");
        }
        // Closing the database here closes the helper's shared connection. The next
        // getWritableDatabase or getReadableDatabase call opens a fresh one. Any SQLiteDatabase
        // reference obtained earlier from this helper is closed as well.
        c.close();

        // 4. close
        db.close();
    }


    /**
     * This reads every main_table row by column position. The list is empty, never null, when the
     * table holds nothing.
     */
    public List<AddMainItems> getAllMainItems() {

        List<AddMainItems> mainItems = new ArrayList<>();

        //1. build the query
        String query = "SELECT  * FROM " + MAIN_TABLE;

        //2. get reference to writable DB
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(query, null);

        // 3. go over each row , build item and add to list
        AddMainItems f;

        if(cursor.moveToFirst()) {
            do {
                f = new AddMainItems();
                // Positions 1 to 6 follow the CREATE TABLE order: background, themes, emergency,
                // contact numbers, button image, subtitle.
                f.setId(Integer.parseInt(cursor.getString(0)));
                f.setBackgroundList(cursor.getString(1));
                f.setThemes(cursor.getString(2));
                f.setEmergency(cursor.getString(3));
                f.setContactNumber(cursor.getString(4));
                f.setBtnImage(cursor.getString(5));
                f.setSubtitle(cursor.getString(6));

                // Add item to list
                mainItems.add(f);
            } while (cursor.moveToNext());
        }
        cursor.close();
        Log.d("getAllMainItems()", mainItems.toString());

        return mainItems;

    }

    //Get single Main Item
    public AddMainItems getMainItems(int id){

        // 1. get reference to readable DB
        SQLiteDatabase db = this.getReadableDatabase();

        // Select All Query
        String selectQuery = "SELECT  * FROM " + MAIN_TABLE + " WHERE "
                + MAIN_KEY_ID + " = " + id ;

        Log.d("LOG", selectQuery);

        // The id is an int, so the concatenated WHERE clause holds only digits and an optional
        // minus sign.
        Cursor c = db.rawQuery(selectQuery, null);

        // move to the first row
        if (!c.moveToFirst()) {
            // When no row has this id, the method returns null.
            return null;
        }

        AddMainItems addMainItems = new AddMainItems();
        // Columns here are looked up by name, so this method does not depend on column order the
        // way getAllMainItems does.
        addMainItems.setId(c.getInt(c.getColumnIndex(MAIN_KEY_ID)));
        addMainItems.setBackgroundList(c.getString(c.getColumnIndex(MAIN_BG)));
        addMainItems.setThemes(c.getString(c.getColumnIndex(MAIN_THEMES)));
        addMainItems.setEmergency(c.getString(c.getColumnIndex(MAIN_EMERGENCY)));
        addMainItems.setContactNumber(c.getString(c.getColumnIndex(MAIN_CONTACT_NUMBERS)));
        addMainItems.setBtnImage(c.getString(c.getColumnIndex(MAIN_BTN_IMG)));
        addMainItems.setSubtitle(c.getString(c.getColumnIndex(MAIN_SUBTITLE)));

        Log.w("SELECTED MAIN ITEMS", addMainItems.toString());

        return addMainItems;

    }


    /**
     * This returns the background of the row with this id, or null when there is no such row.
     */
    public String getMainBackground(int id){

        // 1. get reference to readable DB
        SQLiteDatabase db = this.getReadableDatabase();

        // Select Query
        String selectQuery = "SELECT " + MAIN_BG + " FROM " + MAIN_TABLE + " WHERE "
                + MAIN_KEY_ID + " = " + id;

        Log.d("LOG", selectQuery);

        Cursor c = db.rawQuery(selectQuery, null);

        // move to the first row
        if (!c.moveToFirst()) {
            return null;
        }

        String bgUrl = c.getString(c.getColumnIndex(MAIN_BG));
        Log.w("selected bgurl", bgUrl);
        return bgUrl;

    }


    /**
     * This returns the themes text of the row with this id, or null when there is no such row.
     * Nothing is logged.
     */
    public String getMainThemes(int id){

        // 1. get reference to readable DB
        SQLiteDatabase db = this.getReadableDatabase();

        // Select Query
        String selectQuery = "SELECT " + MAIN_THEMES + " FROM " + MAIN_TABLE + " WHERE "
                + MAIN_KEY_ID + " = " + id ;

        Log.d("LOG", selectQuery);

        Cursor c = db.rawQuery(selectQuery, null);

        // move to the first row
        if (!c.moveToFirst()) {
            return null;
        }

        return c.getString(c.getColumnIndex(MAIN_THEMES));

    }

    /**
     * This returns the emergency text of the row with this id, or null when there is no such row.
     */
    public String getMainEmergency(int id){

        // 1. get reference to readable DB
        SQLiteDatabase db = this.getReadableDatabase();

        // Select Query
        String selectQuery = "SELECT " + MAIN_EMERGENCY + " FROM " + MAIN_TABLE + " WHERE "
                + MAIN_KEY_ID + " = " + id ;

        Log.d("LOG", selectQuery);

        Cursor c = db.rawQuery(selectQuery, null);

        // move to the first row
        if (!c.moveToFirst()) {
            return null;
        }

        String em = c.getString(c.getColumnIndex(MAIN_EMERGENCY));
        Log.w("selected em", em);
        return em;

    }

    /**
     * This returns the contact numbers text of the row with this id, or null when there is no such
     * row.
     */
    public String getMainContactNumbers(int id){

        // 1. get reference to readable DB
        SQLiteDatabase db = this.getReadableDatabase();

        // Select Query
        String selectQuery = "SELECT " + MAIN_CONTACT_NUMBERS + " FROM " + MAIN_TABLE + " WHERE "
                + MAIN_KEY_ID + " = " + id ;

        Log.d("LOG", selectQuery);

        Cursor c = db.rawQuery(selectQuery, null);

        // move to the first row
        if (!c.moveToFirst()) {
            return null;
        }

        String contactNumbers = c.getString(c.getColumnIndex(MAIN_CONTACT_NUMBERS));
        Log.w("selected em", contactNumbers);
        return contactNumbers;

    }

    /**
     * This returns the button image value of the row with this id, or null when there is no such
     * row.
     */
    public String getMainBtnImg(int id){

        // 1. get reference to readable DB
        SQLiteDatabase db = this.getReadableDatabase();

        // Select Query
        String selectQuery = "SELECT " + MAIN_BTN_IMG + " FROM " + MAIN_TABLE + " WHERE "
                + MAIN_KEY_ID + " = " + id ;

        Log.d("LOG", selectQuery);

        Cursor c = db.rawQuery(selectQuery, null);

        // move to the first row
        if (!c.moveToFirst()) {
            return null;
        }

        String btnImg = c.getString(c.getColumnIndex(MAIN_BTN_IMG));
        Log.w("selected btnImg", btnImg);
        return btnImg;

    }

    /**
     * This returns the subtitle of the row with this id, or null when there is no such row.
     */
    public String getMainSubtitle(int id){

        // 1. get reference to readable DB
        SQLiteDatabase db = this.getReadableDatabase();

        // Select Query
        String selectQuery = "SELECT " + MAIN_SUBTITLE + " FROM " + MAIN_TABLE + " WHERE "
                + MAIN_KEY_ID + " = " + id ;

        Log.d("LOG", selectQuery);

        Cursor c = db.rawQuery(selectQuery, null);

        // move to the first row
        if (!c.moveToFirst()) {
            return null;
        }

        String subtitle = c.getString(c.getColumnIndex(MAIN_SUBTITLE));
        Log.w("selected subtitle", subtitle);

        return subtitle;

    }

    /**************************************************
     *         MANILA MOREFUN MAIN ACTIVITY CRUD
     **************************************************/

    // MOREFUN INSERT

    public void insertFun(AddToFun fun) {


        // This inserts into the Manila fun table with status 1 unless the contentful_id is already
        // present.
        Log.d("insertFun", fun.toString());

        // 1. get reference to writable DB
        SQLiteDatabase db = this.getWritableDatabase();

        // Check if already in DB
        String query = "SELECT * FROM " + TABLE_FUN + " WHERE " + KEY_CONT_ID + "= ?";

        // Duplicates are detected by an exact, case-sensitive text match on contentful_id, and an
        // existing row is never updated. New title or details for a stored id are therefore
        // dropped. If the getter returns null, String.valueOf turns it into the text "null", which
        // never equals the NULL that the insert stores, so each such call adds a new row.
        Cursor c  = db.rawQuery( query, new String[] { String.valueOf(fun.getContentfulId()) } );

        // if row not exists

        if ( c.getCount() == 0 ){

            // 2. create ContentValues to add key "column"/value
            ContentValues values = new ContentValues();
            values.put(KEY_CONT_ID, fun.getContentfulId());
            values.put(KEY_TITLE, fun.getTitle());
            values.put(KEY_DETAILS, fun.getFunDetails());
            // New rows always start with status 1, whatever the model holds.
            values.put(KEY_STATUS, 1); // status


            // 3. insert
            db.insert(TABLE_FUN, // table
                    null, //nullColumnHack
                    values); // key/ value
        }

        else {

            Log.e("LOG TAG", "Not inserted");
        }
        c.close();

    }

    /*
     GET EVENT ADLIB
    */

    public AddToFun getfun(int id){

        // 1. get reference to readable DB
        SQLiteDatabase db = this.getReadableDatabase();

        // 2. build query
        Cursor cursor =
                db.query(TABLE_FUN, // a. table
                        COLUMNS, // b. column names
                        " id = ?", // c. selections
                        new String[] { String.valueOf(id) }, // d. selections args
                        null, // e. group by
                        null, // f. having
                        null, // g. order by
                        null); // h. limit

        // 3. if we got results get the first one
        if (!cursor.moveToFirst())
            return null;

        // 4. build fun object
        AddToFun fun = new AddToFun();
        // These indices follow the COLUMNS array passed to query, not the table's own column
        // order. Both list id, contentful_id, title, details, status, so index 4 is status.
        // Editing COLUMNS changes what each index returns.
        fun.setId(Integer.parseInt(cursor.getString(0)));
        fun.setContentfulId(cursor.getString(1));
        fun.setTitle(cursor.getString(2));
        fun.setFunDetails(cursor.getString(3));
        // Status is stored as 1 by insertFun and can only be changed by updatefun, so a row that
        // was never updated reads back as 1.
        fun.setCheck(cursor.getInt(4));

        Log.d("getfun("+id+")", fun.toString());

        // 5. return fun
        return fun;
    }

    //GET ALL ADLIB
    public List<AddToFun> getAllfuns() {
        // This reads every Manila fun row by column position, and the list is empty when the table
        // is.
        List<AddToFun> funs = new ArrayList<>();

        //1. build the query
        String query = "SELECT  * FROM " + TABLE_FUN;

        //2. get reference to writable DB
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(query, null);

        // 3. go over each row , build item and add to list
        AddToFun f;

        if(cursor.moveToFirst()) {
            do {
                f = new AddToFun();
                // The positions follow the CREATE TABLE order: id, contentful_id, title, details,
                // status.
                f.setId(Integer.parseInt(cursor.getString(0)));
                f.setContentfulId(cursor.getString(1));
                f.setTitle(cursor.getString(2));
                f.setFunDetails(cursor.getString(3));
                // The status column is read into the model's check field.
                f.setCheck(cursor.getInt(4));

                // Add item to list
                funs.add(f);
            } while (cursor.moveToNext());
        }
        cursor.close();
        Log.d("getAllfuns()", funs.toString());

        return funs;

    }

    //UPDATE ADLIB STATUS
    public int updatefun(int id, String title, int status) {

        // 1. get reference to writable DB
        SQLiteDatabase db = this.getWritableDatabase();

        // 2. create ContentValues to add key "column"/value
        ContentValues values = new ContentValues();
        // This overwrites both title and status, so a caller that only means to change status must
        // pass the current title.
        values.put(KEY_TITLE, title); // title
        values.put(KEY_STATUS, status); // status

        // 3. updating row
        int i = db.update(TABLE_FUN, //table
                values, // column/value
                KEY_ID+" = "+id, // selections
                null); //selection args

        // id is the primary key, so this returns 1 when the row exists and 0 when it does not.
        return i;

    }

    //DELETE AN EVENT ADLIB
    public void deletefun(AddToFun fun) {

        // 1. get reference to writable DB
        SQLiteDatabase db = this.getWritableDatabase();

        // 2. delete
        db.delete(TABLE_FUN,
                KEY_ID+" = ?",
                new String[] { String.valueOf(fun.getId()) });

        // 3. log
        Log.d("deletefun", fun.toString());

    }

    /*
    MANILA MOREFUN MAIN ACTIVITY PART 2
     */

    /* MALL SHOPPING PARENT & CHILD
    */

    public void insertMall(ModelAddMall mall){


        // This inserts one Manila mall parent. A contentful_id already in this table is skipped,
        // but the same id may still exist in another city's table.
        Log.d("insertMall", mall.toString());

        // 1. get reference to writable DB
        SQLiteDatabase db = this.getWritableDatabase();

        // Check if already in DB
        String query = "SELECT * FROM " + TABLE_SHOPPING_PARENT + " WHERE " + KEY_CONT_ID + "= ?";

        // The duplicate check works the same way as in insertFun: an exact text match, and null
        // ids never match.
        Cursor c  = db.rawQuery( query, new String[] { String.valueOf(mall.getContentfulId()) } );

        // if row not exists

        if ( c.getCount() == 0 ){

            // 2. create ContentValues to add key "column"/value
            ContentValues values = new ContentValues();
            values.put(KEY_CONT_ID, mall.getContentfulId());
            values.put(KEY_MALL_NAME, mall.getMallName());
            values.put(KEY_MALL_DETAILS, mall.getMall_details());
            values.put(KEY_MALL_LOCATION, mall.getMallLocation());
            // Status is always written as 1 on insert.
            values.put(KEY_MALL_STATUS, 1); // status
            // The checked value comes from the model, so a repeated insert does not reset a
            // checked flag that updateMall set earlier.
            values.put(KEY_MALL_CHECKED, mall.getIsChecked()); // get checked


            // 3. insert
            db.insert(TABLE_SHOPPING_PARENT, // table
                    null, //nullColumnHack
                    values); // key/ value
        }

        else {

            Log.e("LOG TAG", "Not inserted");
        }
        c.close();

    }

    // MALL GET ALL PARENTS

    public List<ModelAddMall> getAllMalls(){

        // This reads every Manila parent by position: id 0, contentful_id 1, name 2, details 3,
        // location 4, status 5, checked 6.
        List<ModelAddMall> mall = new ArrayList<>();

        //1. build the query
        String query = "SELECT  * FROM " + TABLE_SHOPPING_PARENT;

        //2. get reference to writable DB
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(query, null);

        // 3. go over each row , build item and add to list
        ModelAddMall m;

        if(cursor.moveToFirst()) {
            do {
                m = new ModelAddMall();
                // The primary key is never null, so parseInt always has digits to read.
                m.setId(Integer.parseInt(cursor.getString(0)));
                m.setContentfulId(cursor.getString(1));
                m.setMallName(cursor.getString(2));
                m.setMall_details(cursor.getString(3));
                m.setMallLocation(cursor.getString(4));
                m.setMallStatus(cursor.getInt(5));
                // checked is stored as an INTEGER and read back with getInt, and a NULL column
                // reads as 0.
                m.setIsChecked(cursor.getInt(6));

                // Add item to list
                mall.add(m);
            } while (cursor.moveToNext());
        }
        cursor.close();
        Log.d("allMalls()", mall.toString());

        return mall;

    }

    //UPDATE PARENT CHECKED STATUS
    public int updateMall(String title, int checked) {

        // 1. get reference to writable DB
        SQLiteDatabase db = this.getWritableDatabase();

        // 2. create ContentValues to add key "column"/value
        ContentValues values = new ContentValues();
        // contentful_id is written back with the same value the WHERE clause matches on, so in
        // effect only checked changes. The Boracay, Davao and Cebu parent tables are not touched.
        values.put(KEY_CONT_ID, title); // contentfull id
        values.put(KEY_MALL_CHECKED, checked); // is Checked

        // 3. updating row
        int i = db.update(TABLE_SHOPPING_PARENT, //table
                values, // column/value
                KEY_CONT_ID+" = ?", // selections
                new String[] { String.valueOf(title) }); //selection args

        // This is the number of matched rows: 0 when the id is not in the Manila parent table. It
        // can be more than 1 if null ids produced repeated rows.
        return i;

    }

    /**
     * Children are deduplicated by their own contentful_id across all parents. A child whose id is
     * already stored under one parent is skipped when offered under another, and the stored
     * parent_id is left unchanged.
     */
    public void insertMallChild(ModelAddMallChild child){


        Log.d("insertMallChild", child.toString());

        // 1. get reference to writable DB
        SQLiteDatabase db = this.getWritableDatabase();

        // Check if already in DB
        String query = "SELECT * FROM " + TABLE_SHOPPING_CHILD + " WHERE " + KEY_CHILD_CONTENTFUL_ID + "= ?";

        // The duplicate key is the child's contentful_id, not the pair of parent and child.
        Cursor c  = db.rawQuery( query, new String[] { String.valueOf(child.getContId()) } );

        // if row not exists

        if ( c.getCount() == 0 ){

            // 2. create ContentValues to add key "column"/value
            ContentValues values = new ContentValues();
            // parent_id is stored as text exactly as the model gives it, and getChildContent later
            // matches against that text.
            values.put(KEY_SHOPPING_PARENT_ID, child.getParentId());
            values.put(KEY_CHILD_CONTENTFUL_ID, child.getContId());
            values.put(KEY_CHILD_EVENT, child.getEventName());


            // 3. insert
            db.insert(TABLE_SHOPPING_CHILD, // table
                    null, //nullColumnHack
                    values); // key/ value
        }

        else {

            Log.e("LOG TAG", "Not inserted");
        }
        c.close();

    }

    /**
     * This returns only the Manila children whose parent_id text equals parentId exactly. Because
     * the column is TEXT, "7" and "07" count as different parents. It returns an empty list, never
     * null, when nothing matches.
     */
    public List<ModelAddMallChild> getChildContent(String parentId) {

        SQLiteDatabase db = this.getWritableDatabase();


        List<ModelAddMallChild> child = new ArrayList<>();


        //where clause
        String s = KEY_SHOPPING_PARENT_ID + "=" + parentId;

        //1. build the query
        String query = "SELECT * FROM " + TABLE_SHOPPING_CHILD + " WHERE " +  KEY_SHOPPING_PARENT_ID + " = ?";

        // A null parentId becomes the text "null", so it matches only rows that stored that
        // literal text, not rows whose parent_id is NULL.
        Cursor cursor = db.rawQuery(query, new String[] { String.valueOf(parentId) });

        // 3. go over each row , build item and add to list
        ModelAddMallChild m;

        if(cursor.moveToFirst()) {
            do {
                m = new ModelAddMallChild();
                m.setId(Integer.parseInt(cursor.getString(0)));
                // parent_id is read back as text, the same form it was stored in.
                m.setParentId(cursor.getString(1));
                m.setContId(cursor.getString(2));
                m.setEventName(cursor.getString(3));

                // Add item to list
                child.add(m);
            } while (cursor.moveToNext());
        }
        cursor.close();
        Log.d("all Child()", child.toString());

        return child;

    }

    /**
     * This returns every Manila child regardless of parent, or an empty list when the table is
     * empty.
     */
    public List<ModelAddMallChild> getAllMallChild(){

        List<ModelAddMallChild> child = new ArrayList<>();

        //1. build the query
        String query = "SELECT  * FROM " + TABLE_SHOPPING_CHILD;

        //2. get reference to writable DB
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(query, null);

        // 3. go over each row , build item and add to list
        ModelAddMallChild m;

        if(cursor.moveToFirst()) {
            do {
                m = new ModelAddMallChild();
                m.setId(Integer.parseInt(cursor.getString(0)));
                m.setParentId(cursor.getString(1));
                m.setContId(cursor.getString(2));
                m.setEventName(cursor.getString(3));

                // Add item to list
                child.add(m);
            } while (cursor.moveToNext());
        }
        cursor.close();
        Log.d("all Child()", child.toString());

        return child;

    }

    //INSERT MANILA FOOD TO SQLITE

    public void insertFood(ModelAddFood food){


        // This inserts one Manila food row unless its contentful_id is already present. An
        // existing row keeps its old name and details.
        Log.d("insertFood", food.toString());

        // 1. get reference to writable DB
        SQLiteDatabase db = this.getWritableDatabase();

        // Check if already in DB
        String query = "SELECT * FROM " + TABLE_FOOD + " WHERE " + FOOD_CONT_ID + "= ?";

        Cursor c  = db.rawQuery( query, new String[] { String.valueOf(food.getContId()) } );

        // if row not exists

        if ( c.getCount() == 0 ){

            // 2. create ContentValues to add key "column"/value
            ContentValues values = new ContentValues();
            values.put(FOOD_CONT_ID, food.getContId());
            values.put(FOOD_NAME, food.getFoodName());
            values.put(FOOD_DETAILS, food.getFoodDetails());

            // 3. insert
            db.insert(TABLE_FOOD, // table
                    null, //nullColumnHack
                    values); // key/ value

            // This fires only after db.insert is called. It does not check whether insert returned
            // -1.
            Log.e("INSERTED!", "" + food.getFoodName());
        }

        else {

            Log.e("LOG TAG", "Not inserted");
        }
        c.close();

    }

    /**
     * This reads every Manila food row by position (id, contentful_id, name, details), and the
     * list is empty when the table is.
     */
    public List<ModelAddFood> getManilaFood(){

        List<ModelAddFood> food = new ArrayList<>();

        //1. build the query
        String query = "SELECT  * FROM " + TABLE_FOOD;

        //2. get reference to writable DB
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(query, null);

        // 3. go over each row , build item and add to list
        ModelAddFood m;

        if (cursor.moveToFirst()) {
            do {
                m = new ModelAddFood();
                m.setId(Integer.parseInt(cursor.getString(0)));
                m.setContId(cursor.getString(1));
                m.setFoodName(cursor.getString(2));
                m.setFoodDetails(cursor.getString(3));

                // Add item to list
                food.add(m);
            } while (cursor.moveToNext());
        }
        cursor.close();
        Log.d("all FOOD()", food.toString());

        return food;

    }

    //INSERT CULTURE
    public void insertCulture(ModelAddCulture culture){


        // This inserts one Manila culture row, deduplicated on cont_id rather than contentful_id.
        Log.d("inserCulture", culture.toString());

        // 1. get reference to writable DB
        SQLiteDatabase db = this.getWritableDatabase();

        // Check if already in DB
        String query = "SELECT * FROM " + TABLE_CULTURE + " WHERE " + CULTURE_CONT_ID + "= ?";

        // The duplicate check is an exact text match; a null id becomes the text "null" and never
        // matches a stored NULL.
        Cursor c  = db.rawQuery( query, new String[] { String.valueOf(culture.getContentfulId()) } );

        // if row not exists

        if ( c.getCount() == 0 ){

            // 2. create ContentValues to add key "column"/value
            ContentValues values = new ContentValues();
            values.put(CULTURE_CONT_ID, culture.getContentfulId());
            values.put(CULTURE_NAME, culture.getCultureName());
            values.put(CULTURE_DETAILS, culture.getCultureDetails());

            // 3. insert
            db.insert(TABLE_CULTURE, // table
                    null, //nullColumnHack
                    values); // key/ value

            Log.e("INSERTED!", "" + culture.getCultureName());
        }

        else {

            Log.e("LOG TAG", "Not inserted");
        }
        c.close();

    }
    /**
     * This reads every Manila culture row by position (id, cont_id, name, details), and the list
     * is empty when the table is.
     */
    public List<ModelAddCulture> getAllCulture(){

        List<ModelAddCulture> culture = new ArrayList<>();

        //1. build the query
        String query = "SELECT  * FROM " + TABLE_CULTURE;

        //2. get reference to writable DB
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(query, null);

        // 3. go over each row , build item and add to list
        ModelAddCulture m;

        if (cursor.moveToFirst()) {
            do {
                m = new ModelAddCulture();
                m.setId(Integer.parseInt(cursor.getString(0)));
                m.setContentfulId(cursor.getString(1));
                m.setCultureName(cursor.getString(2));
                m.setCultureDetails(cursor.getString(3));

                // Add item to list
                culture.add(m);
            } while (cursor.moveToNext());
        }
        cursor.close();
        Log.d("all culture()", culture.toString());

        return culture;

    }

    //INSERT TALK
    public void insertTalk(ModelAddTalk talk){


        // This inserts one Manila talk row unless its cont_id is already present.
        Log.d("inserCulture", talk.toString());

        // 1. get reference to writable DB
        SQLiteDatabase db = this.getWritableDatabase();

        // Check if already in DB
        String query = "SELECT * FROM " + TABLE_TALK + " WHERE " + TALK_CONT_ID + "= ?";

        Cursor c  = db.rawQuery( query, new String[] { String.valueOf(talk.getContId()) } );

        // if row not exists

        if ( c.getCount() == 0 ){

            // 2. create ContentValues to add key "column"/value
            ContentValues values = new ContentValues();
            values.put(TALK_CONT_ID, talk.getContId());
            // The model's talk parent value goes into the talk_name column.
            values.put(TALK_NAME, talk.getTalkParent());

            // 3. insert
            db.insert(TABLE_TALK, // table
                    null, //nullColumnHack
                    values); // key/ value
        }

        else {

            Log.e("LOG TAG", "Not inserted");
        }
        c.close();

    }
    /**
     * This reads every Manila talk row by position: id, cont_id, talk_name.
     */
    public List<ModelAddTalk> getAllTalk(){

        List<ModelAddTalk> talk = new ArrayList<>();

        //1. build the query
        String query = "SELECT  * FROM " + TABLE_TALK;

        //2. get reference to writable DB
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(query, null);

        // 3. go over each row , build item and add to list
        ModelAddTalk m;

        if (cursor.moveToFirst()) {
            do {
                m = new ModelAddTalk();
                m.setId(Integer.parseInt(cursor.getString(0)));
                m.setContId(cursor.getString(1));
                m.setTalkParent(cursor.getString(2));

                // Add item to list
                talk.add(m);
            } while (cursor.moveToNext());
        }
        cursor.close();
        Log.d("all talk()", talk.toString());

        return talk;

    }

    //INSERT TALK CHILD
    public void insertTalkChild(ModelAddTalkChild talkChild){


        // This inserts one Manila talk child row unless its cont_id is already present.
        Log.d("insert child", talkChild.toString());

        // 1. get reference to writable DB
        SQLiteDatabase db = this.getWritableDatabase();

        // Check if already in DB
        String query = "SELECT * FROM " + TABLE_TALK_CHILD + " WHERE " + TALK_CHILD_CONT_ID + "= ?";

        // Child rows carry no parent column, so nothing links a talk child to a talk row here.
        Cursor c  = db.rawQuery( query, new String[] { String.valueOf(talkChild.getContId()) } );

        // if row not exists

        if ( c.getCount() == 0 ){

            // 2. create ContentValues to add key "column"/value
            ContentValues values = new ContentValues();
            values.put(TALK_CHILD_CONT_ID, talkChild.getContId());
            values.put(TALK_CHILD_NAME, talkChild.getTalkChild());

            // 3. insert
            db.insert(TABLE_TALK_CHILD, // table
                    null, //nullColumnHack
                    values); // key/ value
        }

        else {

            Log.e("LOG TAG", "Not inserted");
        }
        c.close();

    }
    /**
     * This reads every Manila talk child row by position: id, cont_id, talk_child.
     */
    public List<ModelAddTalkChild> getAllTalkChild(){

        List<ModelAddTalkChild> talkChild = new ArrayList<>();

        //1. build the query
        String query = "SELECT  * FROM " + TABLE_TALK_CHILD;

        //2. get reference to writable DB
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(query, null);

        // 3. go over each row , build item and add to list
        ModelAddTalkChild m;

        if (cursor.moveToFirst()) {
            do {
                m = new ModelAddTalkChild();
                m.setId(Integer.parseInt(cursor.getString(0)));
                m.setContId(cursor.getString(1));
                m.setTalkChild(cursor.getString(2));

                // Add item to list
                talkChild.add(m);
            } while (cursor.moveToNext());
        }
        cursor.close();
        Log.d("all talk()", talkChild.toString());

        return talkChild;

    }

    /**************************************************
     *         BORACAY MOREFUN MAIN ACTIVITY CRUD
     **************************************************/

        // INSERT BORACAY FUN to SQLITE

    public void insertBoracayFun(AddToFun fun) {

        // This works the same way as insertFun, but on the Boracay fun table.
        Log.d("insertFun", fun.toString());

        // 1. get reference to writable DB
        SQLiteDatabase db = this.getWritableDatabase();

        // Check if already in DB
        String query = "SELECT * FROM " + BORACAY_TABLE_FUN + " WHERE " + BORACAY_KEY_FUN_ID + "= ?";

        // The duplicate check is per table, so the same contentful_id can be stored once in each
        // city's fun table.
        Cursor c = db.rawQuery(query, new String[] { String.valueOf(fun.getContentfulId()) });

        // if row not exists

        if (c.getCount() == 0) {

            // 2. create ContentValues to add key "column"/value
            ContentValues values = new ContentValues();
            values.put(BORACAY_KEY_FUN_ID, fun.getContentfulId());
            values.put(BORACAY_KEY_TITLE, fun.getTitle());
            values.put(BORACAY_KEY_DETAILS, fun.getFunDetails());
            // Boracay fun rows also start with status 1. No method in this class updates them
            // afterwards.
            values.put(BORACAY_KEY_STATUS, 1); // status

            // 3. insert
            db.insert(BORACAY_TABLE_FUN, // table
                    null, //nullColumnHack
                    values); // key/ value

        } else {

            Log.e("LOG TAG", "Not inserted");
        }
        c.close();


    }

    /**
     * This reads every Boracay fun row by position, with index 4 being the status read into check.
     */
    public List<AddToFun> getAllBoracayfuns() {
        List<AddToFun> funs = new ArrayList<>();

        //1. build the query
        String query = "SELECT  * FROM " + BORACAY_TABLE_FUN;

        //2. get reference to writable DB
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(query, null);

        // 3. go over each row , build item and add to list
        AddToFun f;

        if(cursor.moveToFirst()) {
            do {
                f = new AddToFun();
                f.setId(Integer.parseInt(cursor.getString(0)));
                f.setContentfulId(cursor.getString(1));
                f.setTitle(cursor.getString(2));
                f.setFunDetails(cursor.getString(3));
                f.setCheck(cursor.getInt(4));

                // Add item to list
                funs.add(f);
            } while (cursor.moveToNext());
        }
        cursor.close();
        Log.d("getAllfuns()", funs.toString());

        return funs;
    }

        //BORACAY MALL

    public void insertBoracayMall(ModelAddMall mall){


        // This works the same way as insertMall, but on the Boracay parent table. It writes the
        // KEY_MALL_* columns that table was created with.
        Log.d("insertMall", mall.toString());

        // 1. get reference to writable DB
        SQLiteDatabase db = this.getWritableDatabase();

        // Check if already in DB
        String query = "SELECT * FROM " + BORACAY_SHOPPING_PARENT + " WHERE " + KEY_CONT_ID + "= ?";

        // The duplicate check applies to the Boracay parent table only.
        Cursor c  = db.rawQuery( query, new String[] { String.valueOf(mall.getContentfulId()) } );

        // if row not exists

        if ( c.getCount() == 0 ){

            // 2. create ContentValues to add key "column"/value
            ContentValues values = new ContentValues();
            values.put(KEY_CONT_ID, mall.getContentfulId());
            values.put(KEY_MALL_NAME, mall.getMallName());
            values.put(KEY_MALL_DETAILS, mall.getMall_details());
            values.put(KEY_MALL_LOCATION, mall.getMallLocation());
            values.put(KEY_MALL_STATUS, 1); // status
            values.put(KEY_MALL_CHECKED, mall.getIsChecked()); // get checked


            // 3. insert
            db.insert(BORACAY_SHOPPING_PARENT, // table
                    null, //nullColumnHack
                    values); // key/ value
        }

        else {

            Log.e("LOG TAG", "Not inserted");
        }
        c.close();

    }

    /**
     * This reads every Boracay parent row by position, using the same layout as getAllMalls.
     */
    public List<ModelAddMall> getAllBoracayMalls() {

        List<ModelAddMall> mall = new ArrayList<>();

        //1. build the query
        String query = "SELECT  * FROM " + BORACAY_SHOPPING_PARENT;

        //2. get reference to writable DB
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(query, null);

        // 3. go over each row , build item and add to list
        ModelAddMall m;

        if(cursor.moveToFirst()) {
            do {
                m = new ModelAddMall();
                m.setId(Integer.parseInt(cursor.getString(0)));
                m.setContentfulId(cursor.getString(1));
                m.setMallName(cursor.getString(2));
                m.setMall_details(cursor.getString(3));
                m.setMallLocation(cursor.getString(4));
                m.setMallStatus(cursor.getInt(5));
                m.setIsChecked(cursor.getInt(6));

                // Add item to list
                mall.add(m);
            } while (cursor.moveToNext());
        }
        cursor.close();
        Log.d("allMalls()", mall.toString());

        return mall;

    }

    /**
     * This inserts one Boracay food row unless its contentful_id is already present in that table.
     */
    public void insertBoracayFood(ModelAddFood food){


        Log.d("BoracayFood", food.toString());

        // 1. get reference to writable DB
        SQLiteDatabase db = this.getWritableDatabase();

        // Check if already in DB
        String query = "SELECT * FROM " + BORACAY_TABLE_FOOD + " WHERE " + BRC_FOOD_CONT_ID + "= ?";

        Cursor c  = db.rawQuery( query, new String[] { String.valueOf(food.getContId()) } );

        // if row not exists

        if ( c.getCount() == 0 ){

            // 2. create ContentValues to add key "column"/value
            ContentValues values = new ContentValues();
            values.put(BRC_FOOD_CONT_ID, food.getContId());
            values.put(BRC_FOOD_NAME, food.getFoodName());
            values.put(BRC_FOOD_DETAILS, food.getFoodDetails());

            // 3. insert
            db.insert(BORACAY_TABLE_FOOD, // table
                    null, //nullColumnHack
                    values); // key/ value
        }

        else {

            Log.e("LOG TAG", "Not inserted");
        }
        c.close();

    }

    /**
     * This reads every Boracay food row by position (id, contentful_id, name, details). Nothing is
     * logged.
     */
    public List<ModelAddFood> getBoracayFood(){

        List<ModelAddFood> food = new ArrayList<>();

        //1. build the query
        String query = "SELECT  * FROM " + BORACAY_TABLE_FOOD;

        //2. get reference to writable DB
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(query, null);

        // 3. go over each row , build item and add to list
        ModelAddFood m;

        if (cursor.moveToFirst()) {
            do {
                m = new ModelAddFood();
                m.setId(Integer.parseInt(cursor.getString(0)));
                m.setContId(cursor.getString(1));
                m.setFoodName(cursor.getString(2));
                m.setFoodDetails(cursor.getString(3));

                // Add item to list
                food.add(m);
            } while (cursor.moveToNext());
        }
        cursor.close();

        return food;

    }

    /**
     * This inserts one Boracay culture row, deduplicated on cont_id.
     */
    public void insertBoracayCulture(ModelAddCulture culture){


        Log.d("inserCulture", culture.toString());

        // 1. get reference to writable DB
        SQLiteDatabase db = this.getWritableDatabase();

        // Check if already in DB
        String query = "SELECT * FROM " + BORACAY_TABLE_CULTURE + " WHERE " + BORACAY_CULTURE_CONT_ID + "= ?";

        Cursor c  = db.rawQuery( query, new String[] { String.valueOf(culture.getContentfulId()) } );

        // if row not exists

        if ( c.getCount() == 0 ){

            // 2. create ContentValues to add key "column"/value
            ContentValues values = new ContentValues();
            values.put(BORACAY_CULTURE_CONT_ID, culture.getContentfulId());
            values.put(BORACAY_CULTURE_NAME, culture.getCultureName());
            values.put(BORACAY_CULTURE_DETAILS, culture.getCultureDetails());

            // 3. insert
            db.insert(BORACAY_TABLE_CULTURE, // table
                    null, //nullColumnHack
                    values); // key/ value
        }

        else {

            Log.e("LOG TAG", "Not inserted");
        }
        c.close();

    }
    /**
     * This reads every Boracay culture row by position: id, cont_id, name, details.
     */
    public List<ModelAddCulture> getAllBoracayCulture(){

        List<ModelAddCulture> culture = new ArrayList<>();

        //1. build the query
        String query = "SELECT  * FROM " + BORACAY_TABLE_CULTURE;

        //2. get reference to writable DB
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(query, null);

        // 3. go over each row , build item and add to list
        ModelAddCulture m;

        if (cursor.moveToFirst()) {
            do {
                m = new ModelAddCulture();
                m.setId(Integer.parseInt(cursor.getString(0)));
                m.setContentfulId(cursor.getString(1));
                m.setCultureName(cursor.getString(2));
                m.setCultureDetails(cursor.getString(3));

                // Add item to list
                culture.add(m);
            } while (cursor.moveToNext());
        }
        cursor.close();
        Log.d("all culture()", culture.toString());

        return culture;

    }

    /**
     * This inserts one Boracay talk row unless its cont_id is already present.
     */
    public void insertBoracayTalk(ModelAddTalk talk){


        Log.d("inserCulture", talk.toString());

        // 1. get reference to writable DB
        SQLiteDatabase db = this.getWritableDatabase();

        // Check if already in DB
        String query = "SELECT * FROM " + BORACAY_TABLE_TALK + " WHERE " + BORACAY_TALK_CONT_ID + "= ?";

        Cursor c  = db.rawQuery( query, new String[] { String.valueOf(talk.getContId()) } );

        // if row not exists

        if ( c.getCount() == 0 ){

            // 2. create ContentValues to add key "column"/value
            ContentValues values = new ContentValues();
            values.put(BORACAY_TALK_CONT_ID, talk.getContId());
            values.put(BORACAY_TALK_NAME, talk.getTalkParent());

            // 3. insert
            db.insert(BORACAY_TABLE_TALK, // table
                    null, //nullColumnHack
                    values); // key/ value
        }

        else {

            Log.e("LOG TAG", "Not inserted");
        }
        c.close();

    }
    /**
     * This reads every Boracay talk row by position: id, cont_id, talk_name.
     */
    public List<ModelAddTalk> getAllBoracayTalk(){

        List<ModelAddTalk> talk = new ArrayList<>();

        //1. build the query
        String query = "SELECT  * FROM " + BORACAY_TABLE_TALK;

        //2. get reference to writable DB
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(query, null);

        // 3. go over each row , build item and add to list
        ModelAddTalk m;

        if (cursor.moveToFirst()) {
            do {
                m = new ModelAddTalk();
                m.setId(Integer.parseInt(cursor.getString(0)));
                m.setContId(cursor.getString(1));
                m.setTalkParent(cursor.getString(2));

                // Add item to list
                talk.add(m);
            } while (cursor.moveToNext());
        }
        cursor.close();
        Log.d("all talk()", talk.toString());

        return talk;

    }
    /**
     * This inserts one Boracay talk child row unless its cont_id is already present in that table.
     */
    public void insertBoracayTalkChild(ModelAddTalkChild talkChild){


        Log.d("insert child", talkChild.toString());

        // 1. get reference to writable DB
        SQLiteDatabase db = this.getWritableDatabase();

        // Check if already in DB
        String query = "SELECT * FROM " + BORACAY_TABLE_TALK_CHILD + " WHERE " + BORACAY_TALK_CHILD_CONT_ID + "= ?";

        Cursor c  = db.rawQuery( query, new String[] { String.valueOf(talkChild.getContId()) } );

        // if row not exists

        if ( c.getCount() == 0 ){

            // 2. create ContentValues to add key "column"/value
            ContentValues values = new ContentValues();
            values.put(BORACAY_TALK_CHILD_CONT_ID, talkChild.getContId());
            values.put(BORACAY_TALK_CHILD_NAME, talkChild.getTalkChild());

            // 3. insert
            db.insert(BORACAY_TABLE_TALK_CHILD, // table
                    null, //nullColumnHack
                    values); // key/ value
        }

        else {

            Log.e("LOG TAG", "Not inserted");
        }
        c.close();

    }

    /**
     * This reads every Boracay talk child row by position: id, cont_id, talk_child.
     */
    public List<ModelAddTalkChild> getAllBoracayTalkChild(){

        List<ModelAddTalkChild> talkChild = new ArrayList<>();

        //1. build the query
        String query = "SELECT  * FROM " + BORACAY_TABLE_TALK_CHILD;

        //2. get reference to writable DB
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(query, null);

        // 3. go over each row , build item and add to list
        ModelAddTalkChild m;

        if (cursor.moveToFirst()) {
            do {
                m = new ModelAddTalkChild();
                m.setId(Integer.parseInt(cursor.getString(0)));
                m.setContId(cursor.getString(1));
                m.setTalkChild(cursor.getString(2));

                // Add item to list
                talkChild.add(m);
            } while (cursor.moveToNext());
        }
        cursor.close();
        Log.d("all talk()", talkChild.toString());

        return talkChild;

    }

    /**
     * This uses the Tagalog table, which is separate from the other talk child table, so the same
     * cont_id may be stored in both.
     */
    public void insertBoracayTalkChildTagalog(ModelAddTalkChildTagalog talkChild){


        Log.d("insert child", talkChild.toString());

        // 1. get reference to writable DB
        SQLiteDatabase db = this.getWritableDatabase();

        // Check if already in DB
        String query = "SELECT * FROM " + BORACAY_TABLE_TALK_CHILD_TAGALOG + " WHERE " + BORACAY_TALK_CHILD_CONT_ID_TAGALOG + "= ?";

        // The duplicate check covers only the Tagalog table.
        Cursor c  = db.rawQuery( query, new String[] { String.valueOf(talkChild.getContId()) } );

        // if row not exists

        if ( c.getCount() == 0 ){

            // 2. create ContentValues to add key "column"/value
            ContentValues values = new ContentValues();
            values.put(BORACAY_TALK_CHILD_CONT_ID_TAGALOG, talkChild.getContId());
            values.put(BORACAY_TALK_CHILD_NAME_TAGALOG, talkChild.getTalkChild());

            // 3. insert
            db.insert(BORACAY_TABLE_TALK_CHILD_TAGALOG, // table
                    null, //nullColumnHack
                    values); // key/ value
        }

        else {

            Log.e("LOG TAG", "Not inserted");
        }
        c.close();

    }

    /**
     * This reads every Tagalog talk child row by position: id, cont_id, talk_child.
     */
    public List<ModelAddTalkChildTagalog> getAllBoracayTalkChildTagalog(){

        List<ModelAddTalkChildTagalog> talkChild = new ArrayList<>();

        //1. build the query
        String query = "SELECT  * FROM " + BORACAY_TABLE_TALK_CHILD_TAGALOG;

        //2. get reference to writable DB
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(query, null);

        // 3. go over each row , build item and add to list
        ModelAddTalkChildTagalog m;

        if (cursor.moveToFirst()) {
            do {
                m = new ModelAddTalkChildTagalog();
                m.setId(Integer.parseInt(cursor.getString(0)));
                m.setContId(cursor.getString(1));
                m.setTalkChild(cursor.getString(2));

                // Add item to list
                talkChild.add(m);
            } while (cursor.moveToNext());
        }
        cursor.close();
        Log.d("all talk()", talkChild.toString());

        return talkChild;

    }


    /**************************************************
     *         DAVAO MOREFUN MAIN ACTIVITY CRUD
     **************************************************/

    // INSERT DAVAO FUN to SQLITE

    public void insertDavaoFun(AddToFun fun) {

        // This works the same way as insertFun, but on the Davao fun table, and new rows get
        // status 1.
        Log.d("insertFun", fun.toString());

        // 1. get reference to writable DB
        SQLiteDatabase db = this.getWritableDatabase();

        // Check if already in DB
        String query = "SELECT * FROM " + DAVAO_TABLE_FUN + " WHERE " + DAVAO_KEY_FUN_ID + "= ?";

        Cursor c = db.rawQuery(query, new String[] { String.valueOf(fun.getContentfulId()) });

        // if row not exists

        if (c.getCount() == 0) {

            // 2. create ContentValues to add key "column"/value
            ContentValues values = new ContentValues();
            values.put(DAVAO_KEY_FUN_ID, fun.getContentfulId());
            values.put(DAVAO_KEY_TITLE, fun.getTitle());
            values.put(DAVAO_KEY_DETAILS, fun.getFunDetails());
            values.put(DAVAO_KEY_STATUS, 1); // status

            // 3. insert
            db.insert(DAVAO_TABLE_FUN, // table
                    null, //nullColumnHack
                    values); // key/ value

        } else {

            Log.e("LOG TAG", "Not inserted");
        }
        c.close();


    }

    /**
     * This reads every Davao fun row by position, with index 4 being the status read into check.
     */
    public List<AddToFun> getAllDavaofuns() {
        List<AddToFun> funs = new ArrayList<>();

        //1. build the query
        String query = "SELECT  * FROM " + DAVAO_TABLE_FUN;

        //2. get reference to writable DB
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(query, null);

        // 3. go over each row , build item and add to list
        AddToFun f;

        if(cursor.moveToFirst()) {
            do {
                f = new AddToFun();
                f.setId(Integer.parseInt(cursor.getString(0)));
                f.setContentfulId(cursor.getString(1));
                f.setTitle(cursor.getString(2));
                f.setFunDetails(cursor.getString(3));
                f.setCheck(cursor.getInt(4));

                // Add item to list
                funs.add(f);
            } while (cursor.moveToNext());
        }
        cursor.close();
        Log.d("getAllfuns()", funs.toString());

        return funs;
    }

    //DAVAO MALL

    public void insertDavaoMall(ModelAddMall mall){


        // This works the same way as insertMall, but on the Davao parent table, using the shared
        // KEY_MALL_* column names.
        Log.d("insertMall", mall.toString());

        // 1. get reference to writable DB
        SQLiteDatabase db = this.getWritableDatabase();

        // Check if already in DB
        String query = "SELECT * FROM " + DAVAO_TABLE_SHOPPING_PARENT + " WHERE " + KEY_CONT_ID + "= ?";

        // The duplicate check applies to the Davao parent table only.
        Cursor c  = db.rawQuery( query, new String[] { String.valueOf(mall.getContentfulId()) } );

        // if row not exists

        if ( c.getCount() == 0 ){

            // 2. create ContentValues to add key "column"/value
            ContentValues values = new ContentValues();
            values.put(KEY_CONT_ID, mall.getContentfulId());
            values.put(KEY_MALL_NAME, mall.getMallName());
            values.put(KEY_MALL_DETAILS, mall.getMall_details());
            values.put(KEY_MALL_LOCATION, mall.getMallLocation());
            values.put(KEY_MALL_STATUS, 1); // status
            values.put(KEY_MALL_CHECKED, mall.getIsChecked()); // get checked


            // 3. insert
            db.insert(DAVAO_TABLE_SHOPPING_PARENT, // table
                    null, //nullColumnHack
                    values); // key/ value
        }

        else {

            Log.e("LOG TAG", "Not inserted");
        }
        c.close();

    }

    /**
     * This reads every Davao parent row by position, using the same layout as getAllMalls.
     */
    public List<ModelAddMall> getAllDavaoMalls() {

        List<ModelAddMall> mall = new ArrayList<>();

        //1. build the query
        String query = "SELECT  * FROM " + DAVAO_TABLE_SHOPPING_PARENT;

        //2. get reference to writable DB
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(query, null);

        // 3. go over each row , build item and add to list
        ModelAddMall m;

        if(cursor.moveToFirst()) {
            do {
                m = new ModelAddMall();
                m.setId(Integer.parseInt(cursor.getString(0)));
                m.setContentfulId(cursor.getString(1));
                m.setMallName(cursor.getString(2));
                m.setMall_details(cursor.getString(3));
                m.setMallLocation(cursor.getString(4));
                m.setMallStatus(cursor.getInt(5));
                m.setIsChecked(cursor.getInt(6));

                // Add item to list
                mall.add(m);
            } while (cursor.moveToNext());
        }
        cursor.close();
        Log.d("allMalls()", mall.toString());

        return mall;

    }

    /**
     * This inserts one Davao food row unless its contentful_id is already present.
     */
    public void insertDavaoFood(ModelAddFood food){


        Log.d("DavaoFood", food.toString());

        // 1. get reference to writable DB
        SQLiteDatabase db = this.getWritableDatabase();

        // Check if already in DB
        String query = "SELECT * FROM " + DAVAO_TABLE_FOOD + " WHERE " + DVO_FOOD_CONT_ID + "= ?";

        Cursor c  = db.rawQuery( query, new String[] { String.valueOf(food.getContId()) } );

        // if row not exists

        if ( c.getCount() == 0 ){

            // 2. create ContentValues to add key "column"/value
            ContentValues values = new ContentValues();
            values.put(DVO_FOOD_CONT_ID, food.getContId());
            values.put(DVO_FOOD_NAME, food.getFoodName());
            values.put(DVO_FOOD_DETAILS, food.getFoodDetails());

            // 3. insert
            db.insert(DAVAO_TABLE_FOOD, // table
                    null, //nullColumnHack
                    values); // key/ value
        }

        else {

            Log.e("LOG TAG", "Not inserted");
        }
        c.close();

    }

    /**
     * This reads every Davao food row by position (id, contentful_id, name, details). Nothing is
     * logged.
     */
    public List<ModelAddFood> getDavaoFood(){

        List<ModelAddFood> food = new ArrayList<>();

        //1. build the query
        String query = "SELECT  * FROM " + DAVAO_TABLE_FOOD;

        //2. get reference to writable DB
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(query, null);

        // 3. go over each row , build item and add to list
        ModelAddFood m;

        if (cursor.moveToFirst()) {
            do {
                m = new ModelAddFood();
                m.setId(Integer.parseInt(cursor.getString(0)));
                m.setContId(cursor.getString(1));
                m.setFoodName(cursor.getString(2));
                m.setFoodDetails(cursor.getString(3));

                // Add item to list
                food.add(m);
            } while (cursor.moveToNext());
        }
        cursor.close();

        return food;

    }

    //INSERT CULTURE INTO SQLITE BY DAVAO CLASS

    public void insertDavaoCulture(ModelAddCulture culture){


        // This inserts one Davao culture row, deduplicated on cont_id.
        Log.d("inserCulture", culture.toString());

        // 1. get reference to writable DB
        SQLiteDatabase db = this.getWritableDatabase();

        // Check if already in DB
        String query = "SELECT * FROM " + DAVAO_TABLE_CULTURE + " WHERE " + DAVAO_CULTURE_CONT_ID + "= ?";

        Cursor c  = db.rawQuery( query, new String[] { String.valueOf(culture.getContentfulId()) } );

        // if row not exists

        if ( c.getCount() == 0 ){

            // 2. create ContentValues to add key "column"/value
            ContentValues values = new ContentValues();
            values.put(DAVAO_CULTURE_CONT_ID, culture.getContentfulId());
            values.put(DAVAO_CULTURE_NAME, culture.getCultureName());
            values.put(DAVAO_CULTURE_DETAILS, culture.getCultureDetails());

            // 3. insert
            db.insert(DAVAO_TABLE_CULTURE, // table
                    null, //nullColumnHack
                    values); // key/ value
        }

        else {

            Log.e("LOG TAG", "Not inserted");
        }
        c.close();

    }
    /**
     * This reads every Davao culture row by position: id, cont_id, name, details.
     */
    public List<ModelAddCulture> getAllDavaoCulture(){

        List<ModelAddCulture> culture = new ArrayList<>();

        //1. build the query
        String query = "SELECT  * FROM " + DAVAO_TABLE_CULTURE;

        //2. get reference to writable DB
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(query, null);

        // 3. go over each row , build item and add to list
        ModelAddCulture m;

        if (cursor.moveToFirst()) {
            do {
                m = new ModelAddCulture();
                m.setId(Integer.parseInt(cursor.getString(0)));
                m.setContentfulId(cursor.getString(1));
                m.setCultureName(cursor.getString(2));
                m.setCultureDetails(cursor.getString(3));

                // Add item to list
                culture.add(m);
            } while (cursor.moveToNext());
        }
        cursor.close();
        Log.d("all culture()", culture.toString());

        return culture;

    }

//INSERT TALK INTO SQLITE
    public void insertDavaoTalk(ModelAddTalk talk){


        // This inserts one Davao talk row unless its cont_id is already present.
        Log.d("inserCulture", talk.toString());

        // 1. get reference to writable DB
        SQLiteDatabase db = this.getWritableDatabase();

        // Check if already in DB
        String query = "SELECT * FROM " + DAVAO_TABLE_TALK + " WHERE " + DAVAO_TALK_CONT_ID + "= ?";

        Cursor c  = db.rawQuery( query, new String[] { String.valueOf(talk.getContId()) } );

        // if row not exists

        if ( c.getCount() == 0 ){

            // 2. create ContentValues to add key "column"/value
            ContentValues values = new ContentValues();
            values.put(DAVAO_TALK_CONT_ID, talk.getContId());
            values.put(DAVAO_TALK_NAME, talk.getTalkParent());

            // 3. insert
            db.insert(DAVAO_TABLE_TALK, // table
                    null, //nullColumnHack
                    values); // key/ value
        }

        else {

            Log.e("LOG TAG", "Not inserted");
        }
        c.close();

    }
    /**
     * This reads every Davao talk row by position: id, cont_id, talk_name.
     */
    public List<ModelAddTalk> getAllDavaoTalk(){

        List<ModelAddTalk> talk = new ArrayList<>();

        //1. build the query
        String query = "SELECT  * FROM " + DAVAO_TABLE_TALK;

        //2. get reference to writable DB
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(query, null);

        // 3. go over each row , build item and add to list
        ModelAddTalk m;

        if (cursor.moveToFirst()) {
            do {
                m = new ModelAddTalk();
                m.setId(Integer.parseInt(cursor.getString(0)));
                m.setContId(cursor.getString(1));
                m.setTalkParent(cursor.getString(2));

                // Add item to list
                talk.add(m);
            } while (cursor.moveToNext());
        }
        cursor.close();
        Log.d("all talk()", talk.toString());

        return talk;

    }

    //INSERT TALK CHILD INTO SQLITE
    public void insertDavaoTalkChild(ModelAddTalkChild talkChild){


        // This inserts one Davao talk child row unless its cont_id is already present.
        Log.d("insert child", talkChild.toString());

        // 1. get reference to writable DB
        SQLiteDatabase db = this.getWritableDatabase();

        // Check if already in DB
        String query = "SELECT * FROM " + DAVAO_TABLE_TALK_CHILD + " WHERE " + DAVAO_TALK_CHILD_CONT_ID + "= ?";

        Cursor c  = db.rawQuery( query, new String[] { String.valueOf(talkChild.getContId()) } );

        // if row not exists

        if ( c.getCount() == 0 ){

            // 2. create ContentValues to add key "column"/value
            ContentValues values = new ContentValues();
            values.put(DAVAO_TALK_CHILD_CONT_ID, talkChild.getContId());
            values.put(DAVAO_TALK_CHILD_NAME, talkChild.getTalkChild());

            // 3. insert
            db.insert(DAVAO_TABLE_TALK_CHILD, // table
                    null, //nullColumnHack
                    values); // key/ value
        }

        else {

            Log.e("LOG TAG", "Not inserted");
        }
        c.close();

    }
    /**
     * This reads every Davao talk child row by position: id, cont_id, talk_child.
     */
    public List<ModelAddTalkChild> getAllDavaoTalkChild(){

        List<ModelAddTalkChild> talkChild = new ArrayList<>();

        //1. build the query
        String query = "SELECT  * FROM " + DAVAO_TABLE_TALK_CHILD;

        //2. get reference to writable DB
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(query, null);

        // 3. go over each row , build item and add to list
        ModelAddTalkChild m;

        if (cursor.moveToFirst()) {
            do {
                m = new ModelAddTalkChild();
                m.setId(Integer.parseInt(cursor.getString(0)));
                m.setContId(cursor.getString(1));
                m.setTalkChild(cursor.getString(2));

                // Add item to list
                talkChild.add(m);
            } while (cursor.moveToNext());
        }
        cursor.close();
        Log.d("all talk()", talkChild.toString());

        return talkChild;

    }

    /**************************************************
     *         CEBU MOREFUN MAIN ACTIVITY CRUD
     **************************************************/

    // INSERT Cebu fun to SQLITE

    public void insertCebuFun(AddToFun fun) {

        // This works the same way as insertFun, but on the Cebu fun table, and new rows get status
        // 1.
        Log.d("insertFun", fun.toString());

        // 1. get reference to writable DB
        SQLiteDatabase db = this.getWritableDatabase();

        // Check if already in DB
        String query = "SELECT * FROM " + CEBU_TABLE_FUN + " WHERE " + CEBU_KEY_FUN_ID + "= ?";

        Cursor c = db.rawQuery(query, new String[] { String.valueOf(fun.getContentfulId()) });

        // if row not exists

        if (c.getCount() == 0) {

            // 2. create ContentValues to add key "column"/value
            ContentValues values = new ContentValues();
            values.put(CEBU_KEY_FUN_ID, fun.getContentfulId());
            values.put(CEBU_KEY_TITLE, fun.getTitle());
            values.put(CEBU_KEY_DETAILS, fun.getFunDetails());
            values.put(CEBU_KEY_STATUS, 1); // status

            // 3. insert
            db.insert(CEBU_TABLE_FUN, // table
                    null, //nullColumnHack
                    values); // key/ value

        } else {

            Log.e("LOG TAG", "Not inserted");
        }
        c.close();


    }

    /**
     * This reads every Cebu fun row by position, with index 4 being the status read into check.
     */
    public List<AddToFun> getAllCebufuns() {
        List<AddToFun> funs = new ArrayList<>();

        //1. build the query
        String query = "SELECT  * FROM " + CEBU_TABLE_FUN;

        //2. get reference to writable DB
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(query, null);

        // 3. go over each row , build item and add to list
        AddToFun f;

        if(cursor.moveToFirst()) {
            do {
                f = new AddToFun();
                f.setId(Integer.parseInt(cursor.getString(0)));
                f.setContentfulId(cursor.getString(1));
                f.setTitle(cursor.getString(2));
                f.setFunDetails(cursor.getString(3));
                f.setCheck(cursor.getInt(4));

                // Add item to list
                funs.add(f);
            } while (cursor.moveToNext());
        }
        cursor.close();
        Log.d("getAllfuns()", funs.toString());

        return funs;
    }

    //Cebu MALL

    public void insertCebuMall(ModelAddMall mall){


        // This works the same way as insertMall, but on the Cebu parent table, using the shared
        // KEY_MALL_* column names.
        Log.d("insertMall", mall.toString());

        // 1. get reference to writable DB
        SQLiteDatabase db = this.getWritableDatabase();

        // Check if already in DB
        String query = "SELECT * FROM " + CEBU_TABLE_SHOPPING_PARENT + " WHERE " + KEY_CONT_ID + "= ?";

        // The duplicate check applies to the Cebu parent table only.
        Cursor c  = db.rawQuery( query, new String[] { String.valueOf(mall.getContentfulId()) } );

        // if row not exists

        if ( c.getCount() == 0 ){

            // 2. create ContentValues to add key "column"/value
            ContentValues values = new ContentValues();
            values.put(KEY_CONT_ID, mall.getContentfulId());
            values.put(KEY_MALL_NAME, mall.getMallName());
            values.put(KEY_MALL_DETAILS, mall.getMall_details());
            values.put(KEY_MALL_LOCATION, mall.getMallLocation());
            values.put(KEY_MALL_STATUS, 1); // status
            values.put(KEY_MALL_CHECKED, mall.getIsChecked()); // get checked


            // 3. insert
            db.insert(CEBU_TABLE_SHOPPING_PARENT, // table
                    null, //nullColumnHack
                    values); // key/ value
        }

        else {

            Log.e("LOG TAG", "Not inserted");
        }
        c.close();

    }

    /**
     * This reads every Cebu parent row by position, using the same layout as getAllMalls.
     */
    public List<ModelAddMall> getAllCebuMalls() {

        List<ModelAddMall> mall = new ArrayList<>();

        //1. build the query
        String query = "SELECT  * FROM " + CEBU_TABLE_SHOPPING_PARENT;

        //2. get reference to writable DB
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(query, null);

        // 3. go over each row , build item and add to list
        ModelAddMall m;

        if(cursor.moveToFirst()) {
            do {
                m = new ModelAddMall();
                m.setId(Integer.parseInt(cursor.getString(0)));
                m.setContentfulId(cursor.getString(1));
                m.setMallName(cursor.getString(2));
                m.setMall_details(cursor.getString(3));
                m.setMallLocation(cursor.getString(4));
                m.setMallStatus(cursor.getInt(5));
                m.setIsChecked(cursor.getInt(6));

                // Add item to list
                mall.add(m);
            } while (cursor.moveToNext());
        }
        cursor.close();
        Log.d("allMalls()", mall.toString());

        return mall;

    }

    /**
     * This inserts one Cebu food row unless its contentful_id is already present in the Cebu food
     * table.
     */
    public void insertCebuFood(ModelAddFood food){


        Log.d("DavaoFood", food.toString());

        // 1. get reference to writable DB
        SQLiteDatabase db = this.getWritableDatabase();

        // Check if already in DB
        String query = "SELECT * FROM " + CEBU_TABLE_FOOD + " WHERE " + CBU_FOOD_CONT_ID + "= ?";

        Cursor c  = db.rawQuery( query, new String[] { String.valueOf(food.getContId()) } );

        // if row not exists

        if ( c.getCount() == 0 ){

            // 2. create ContentValues to add key "column"/value
            ContentValues values = new ContentValues();
            values.put(CBU_FOOD_CONT_ID, food.getContId());
            values.put(CBU_FOOD_NAME, food.getFoodName());
            values.put(CBU_FOOD_DETAILS, food.getFoodDetails());

            // 3. insert
            db.insert(CEBU_TABLE_FOOD, // table
                    null, //nullColumnHack
                    values); // key/ value
        }

        else {

            Log.e("LOG TAG", "Not inserted");
        }
        c.close();

    }

    /**
     * This reads every Cebu food row by position (id, contentful_id, name, details). Nothing is
     * logged.
     */
    public List<ModelAddFood> getCebuFood(){

        List<ModelAddFood> food = new ArrayList<>();

        //1. build the query
        String query = "SELECT  * FROM " + CEBU_TABLE_FOOD;

        //2. get reference to writable DB
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(query, null);

        // 3. go over each row , build item and add to list
        ModelAddFood m;

        if (cursor.moveToFirst()) {
            do {
                m = new ModelAddFood();
                m.setId(Integer.parseInt(cursor.getString(0)));
                m.setContId(cursor.getString(1));
                m.setFoodName(cursor.getString(2));
                m.setFoodDetails(cursor.getString(3));

                // Add item to list
                food.add(m);
            } while (cursor.moveToNext());
        }
        cursor.close();

        return food;

    }

    //INSERT CULTURE INTO SQLITE BY Cebu CLASS

    public void insertCebuCulture(ModelAddCulture culture){


        // This inserts one Cebu culture row, deduplicated on cont_id.
        Log.d("inserCulture", culture.toString());

        // 1. get reference to writable DB
        SQLiteDatabase db = this.getWritableDatabase();

        // Check if already in DB
        String query = "SELECT * FROM " + CEBU_TABLE_CULTURE + " WHERE " + CEBU_CULTURE_CONT_ID + "= ?";

        Cursor c  = db.rawQuery( query, new String[] { String.valueOf(culture.getContentfulId()) } );

        // if row not exists

        if ( c.getCount() == 0 ){

            // 2. create ContentValues to add key "column"/value
            ContentValues values = new ContentValues();
            values.put(CEBU_CULTURE_CONT_ID, culture.getContentfulId());
            values.put(CEBU_CULTURE_NAME, culture.getCultureName());
            values.put(CEBU_CULTURE_DETAILS, culture.getCultureDetails());

            // 3. insert
            db.insert(CEBU_TABLE_CULTURE, // table
                    null, //nullColumnHack
                    values); // key/ value
        }

        else {

            Log.e("LOG TAG", "Not inserted");
        }
        c.close();

    }
    /**
     * This reads every Cebu culture row by position: id, cont_id, name, details.
     */
    public List<ModelAddCulture> getAllCebuCulture(){

        List<ModelAddCulture> culture = new ArrayList<>();

        //1. build the query
        String query = "SELECT  * FROM " + CEBU_TABLE_CULTURE;

        //2. get reference to writable DB
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(query, null);

        // 3. go over each row , build item and add to list
        ModelAddCulture m;

        if (cursor.moveToFirst()) {
            do {
                m = new ModelAddCulture();
                m.setId(Integer.parseInt(cursor.getString(0)));
                m.setContentfulId(cursor.getString(1));
                m.setCultureName(cursor.getString(2));
                m.setCultureDetails(cursor.getString(3));

                // Add item to list
                culture.add(m);
            } while (cursor.moveToNext());
        }
        cursor.close();
        Log.d("all culture()", culture.toString());

        return culture;

    }

    //INSERT TALK INTO SQLITE
    public void insertCebuTalk(ModelAddTalk talk){


        // This inserts one Cebu talk row unless its cont_id is already present.
        Log.d("inserCulture", talk.toString());

        // 1. get reference to writable DB
        SQLiteDatabase db = this.getWritableDatabase();

        // Check if already in DB
        String query = "SELECT * FROM " + CEBU_TABLE_TALK + " WHERE " + CEBU_TALK_CONT_ID + "= ?";

        Cursor c  = db.rawQuery( query, new String[] { String.valueOf(talk.getContId()) } );

        // if row not exists

        if ( c.getCount() == 0 ){

            // 2. create ContentValues to add key "column"/value
            ContentValues values = new ContentValues();
            values.put(CEBU_TALK_CONT_ID, talk.getContId());
            values.put(CEBU_TALK_NAME, talk.getTalkParent());

            // 3. insert
            db.insert(CEBU_TABLE_TALK, // table
                    null, //nullColumnHack
                    values); // key/ value
        }

        else {

            Log.e("LOG TAG", "Not inserted");
        }
        c.close();

    }
    /**
     * This reads every Cebu talk row by position: id, cont_id, talk_name.
     */
    public List<ModelAddTalk> getAllCebuTalk(){

        List<ModelAddTalk> talk = new ArrayList<>();

        //1. build the query
        String query = "SELECT  * FROM " + CEBU_TABLE_TALK;

        //2. get reference to writable DB
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(query, null);

        // 3. go over each row , build item and add to list
        ModelAddTalk m;

        if (cursor.moveToFirst()) {
            do {
                m = new ModelAddTalk();
                m.setId(Integer.parseInt(cursor.getString(0)));
                m.setContId(cursor.getString(1));
                m.setTalkParent(cursor.getString(2));

                // Add item to list
                talk.add(m);
            } while (cursor.moveToNext());
        }
        cursor.close();
        Log.d("all talk()", talk.toString());

        return talk;

    }

    //INSERT TALK CHILD INTO SQLITE
    public void insertCebuTalkChild(ModelAddTalkChild talkChild){


        // This inserts one Cebu talk child row unless its cont_id is already present.
        Log.d("insert child", talkChild.toString());

        // 1. get reference to writable DB
        SQLiteDatabase db = this.getWritableDatabase();

        // Check if already in DB
        String query = "SELECT * FROM " + CEBU_TABLE_TALK_CHILD + " WHERE " + CEBU_TALK_CHILD_CONT_ID + "= ?";

        Cursor c  = db.rawQuery( query, new String[] { String.valueOf(talkChild.getContId()) } );

        // if row not exists

        if ( c.getCount() == 0 ){

            // 2. create ContentValues to add key "column"/value
            ContentValues values = new ContentValues();
            values.put(CEBU_TALK_CHILD_CONT_ID, talkChild.getContId());
            values.put(CEBU_TALK_CHILD_NAME, talkChild.getTalkChild());

            // 3. insert
            db.insert(CEBU_TABLE_TALK_CHILD, // table
                    null, //nullColumnHack
                    values); // key/ value
        }

        else {

            Log.e("LOG TAG", "Not inserted");
        }
        c.close();

    }
    /**
     * This reads every Cebu talk child row by position: id, cont_id, talk_child.
     */
    public List<ModelAddTalkChild> getAllCebuTalkChild(){

        List<ModelAddTalkChild> talkChild = new ArrayList<>();

        //1. build the query
        String query = "SELECT  * FROM " + CEBU_TABLE_TALK_CHILD;

        //2. get reference to writable DB
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(query, null);

        // 3. go over each row , build item and add to list
        ModelAddTalkChild m;

        if (cursor.moveToFirst()) {
            do {
                m = new ModelAddTalkChild();
                m.setId(Integer.parseInt(cursor.getString(0)));
                m.setContId(cursor.getString(1));
                m.setTalkChild(cursor.getString(2));

                // Add item to list
                talkChild.add(m);
            } while (cursor.moveToNext());
        }
        cursor.close();
        Log.d("all talk()", talkChild.toString());

        return talkChild;

    }

    /**************************************************
     *         MALL LOCATION CRUD
     **************************************************/

    public void insertMallLocation(ModelAddLocation location){


        // This stores one coordinate pair per cont_id. A second call with the same id keeps the
        // first coordinates.
        Log.d("insertMallLocation", location.toString());

        // 1. get reference to writable DB
        SQLiteDatabase db = this.getWritableDatabase();

        // Check if already in DB
        String query = "SELECT * FROM " + TABLE_LOCATION + " WHERE " + LOC_CONTENT_ID + "= ?";

        // The duplicate check is an exact text match on cont_id, and a null id never matches a
        // stored NULL.
        Cursor c  = db.rawQuery( query, new String[] { String.valueOf(location.getContentfulId()) } );

        // if row not exists

        if ( c.getCount() == 0 ){

            // 2. create ContentValues to add key "column"/value
            ContentValues values = new ContentValues();
            values.put(LOC_CONTENT_ID, location.getContentfulId());
            // Latitude and longitude go into REAL-affinity columns, which getLocationLat and
            // getLocationLong read back with getDouble.
            values.put(LOC_LAT, location.getMallLatitude());
            values.put(LOC_LNG, location.getMallLongitude());

            // 3. insert
            db.insert(TABLE_LOCATION, // table
                    null, //nullColumnHack
                    values); // key/ value
        }

        else {

            Log.e("LOG TAG", "Not inserted");
        }
        c.close();

    }

    /**
     * This looks up the latitude for a cont_id with a bound argument, so the id text is never
     * parsed as SQL.
     */
    public double getLocationLat(String contentId){

        SQLiteDatabase db = this.getWritableDatabase();

        //1. build the query
        String query = "SELECT " + LOC_LAT + " FROM " + TABLE_LOCATION + " WHERE " + LOC_CONTENT_ID + "= ?";

        //2. run the query
        Cursor cursor = db.rawQuery(query, new String[] { String.valueOf(contentId) });

        // The method returns 0 when no row has this contentId, and a stored latitude of 0.0 reads
        // back the same way. Callers cannot tell a missing location from one at zero.
        double lat = 0;
        if ( cursor.moveToFirst() ){
            // If several rows share the contentId, only the first one the cursor returns is used.
            lat = cursor.getDouble(cursor.getColumnIndex(LOC_LAT));
        }
        cursor.close();
        return lat;
    }

    //GET LONG
    public double getLocationLong(String contentId){

        // This mirrors getLocationLat for the longitude column.
        SQLiteDatabase db = this.getWritableDatabase();

        //1. build the query
        String query = "SELECT " + LOC_LNG + " FROM " + TABLE_LOCATION + " WHERE " + LOC_CONTENT_ID + "= ?";

        //2. run the query
        Cursor cursor = db.rawQuery(query, new String[] { String.valueOf(contentId) });

        // Like getLocationLat, this returns 0 both for a missing row and for a stored longitude of
        // 0.0.
        double lng = 0;
        if ( cursor.moveToFirst() ){
            lng = cursor.getDouble(cursor.getColumnIndex(LOC_LNG));
        }
        cursor.close();
        return lng;
    }

}
