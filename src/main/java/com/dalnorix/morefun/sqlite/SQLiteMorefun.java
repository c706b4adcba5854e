/*
 * Keeps downloaded content in a local SQLite database of six flat tables: main, themes, emergency,
 * category objects, spots and assets. Each row carries a contentfulId text column. The add methods
 * insert one model object per call, but first query by contentfulId and skip the insert when a row
 * already has that id, so re-adding the same records neither duplicates nor updates them. The read
 * methods open the database through getWritableDatabase, run one query, copy values out of the
 * cursor and close it. Reference columns such as list_themes, categoryObjects, spotId or
 * funImageAssets come back as stored text, so callers can pass them to other lookups such as
 * selectContentFromSpot or getUrlFromAssetTable.
 */
package com.dalnorix.morefun.sqlite;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import com.dalnorix.morefun.newModel.ModelAssetsTable;
import com.dalnorix.morefun.newModel.ModelCategoryObjectTable;
import com.dalnorix.morefun.newModel.ModelEmergencyTable;
import com.dalnorix.morefun.newModel.ModelMainTable;
import com.dalnorix.morefun.newModel.ModelSpotTable;
import com.dalnorix.morefun.newModel.ModelThemesTable;

import java.util.ArrayList;
import java.util.List;

/**
 * As a SQLiteOpenHelper subclass, the framework calls onCreate the first time the database file is
 * opened, and calls onUpgrade when the stored version is lower than DATABASE_VERSION.
 */
public class SQLiteMorefun extends SQLiteOpenHelper {
    Context cd;

    /**
     * Every instance of this helper opens this same database file, so all instances read and write
     * one shared set of tables.
     */
    private static final String DATABASE_NAME = "DBMOREFUN";
    /**
     * Raising this number makes the next open run onUpgrade, which drops and recreates every table
     * and so discards all cached rows.
     */
    private static final int DATABASE_VERSION = 1;

    //Main Table
    private static final String MAIN_TABLE = "main_table", MAIN_CONT_ID = "contentfulId", MAIN_TITLE = "title", MAIN_SUBTITLE = "subtitle", MAIN_OVERLAY = "overlayImage", MAIN_BG = "background", MAIN_BTNIMG = "btnImg", MAIN_LOCATION = "location", MAIN_ISUBER = "isUber", MAIN_LIST_THEMES = "list_themes", MAIN_LIST_EMERGENCY = "list_emergency", MAIN_TAXI = "taxis";

    //Theme Table
    private static final String THEMES_TABLE = "themes", THEMES_CONT_ID = "contentfulId", THEMES_TAG = "themeTag", THEME_BTNIMG = "btnImage", THEME_FUNITEMS = "funItems", THEME_ISTALK = "isTalk", THEME_ISFUN = "isFun", THEME_CATEGORY = "categoryObjects";
    //Emergency Table
    private static final String EMERGENCY_TABLE = "emergency", EMERGENCY_CONTID = "contentfulId", EMERGENCY_CONTACT = "contactNumber", EMERGENCY_TITLE = "title";
    //Category Object Table
    private static final String CATEGORY_TABLE = "categoryObject", CATEGORY_CONTID = "contentfulId", CATEGORY_TITLE = "title", CATEGORY_DETAILS = "detailInfo", CATEGORY_SPOT = "spotId", CATEGORY_ACCREDITED = "isAccredited", CATEGORY_ISFUN = "isFun", CATEGORY_FUN_IMG = "funImageAssets";
    //Spot Table
    private static final String SPOT_TABLE = "spot", SPOT_CONTID = "contentfulId", SPOT_TITLE = "title", SPOT_LON = "lon", SPOT_LAT = "lat";

    //Assets Table
    private static final String ASSETS_TABLE = "assets", ASSETS_CONTID = "contentfulId", ASSETS_URL = "url";

    //MAIN SQLITE TABLE COLUMN
    private static final String[] MAIN_TABLE_COL = {MAIN_CONT_ID, MAIN_BG, MAIN_BTNIMG, MAIN_TITLE, MAIN_SUBTITLE, MAIN_OVERLAY, MAIN_LOCATION, MAIN_ISUBER, MAIN_LIST_THEMES, MAIN_LIST_EMERGENCY, MAIN_TAXI};
    //THEMES SQLITE TABLE COLUMN
    private static final String[] THEME_TABLE_COL = {THEMES_CONT_ID, THEMES_TAG, THEME_ISTALK, THEME_ISFUN, THEME_BTNIMG, THEME_CATEGORY, THEME_FUNITEMS};
    //EMERGENCY SQLITE TABLE COLUMN
    private static final String[] EMERGENCY_TABLE_COL = {EMERGENCY_CONTID, EMERGENCY_TITLE, EMERGENCY_CONTACT};
    //CATEGORY SQLITE TABLE COLUMN
    private static final String[] CATEGORY_TABLE_COL = {CATEGORY_CONTID, CATEGORY_TITLE, CATEGORY_DETAILS, CATEGORY_SPOT, CATEGORY_ACCREDITED, CATEGORY_ISFUN, CATEGORY_FUN_IMG};
    //SPOT SQLITE TABLE COLUMN
    private static final String[] SPOT_TABLE_COL = {SPOT_CONTID, SPOT_TITLE, SPOT_LON, SPOT_LAT};
    //ASSETS SQLITE TABLE COLUMN
    private static final String[] ASSETS_TABLE_COL = {ASSETS_CONTID, ASSETS_URL};

    /**
     * No cursor factory is passed, so the default Cursor type is used. The file is not opened
     * here; it is opened on the first getWritableDatabase call in any method below.
     */
    public SQLiteMorefun(Context context){
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    /**
     * None of the tables has a primary key or unique constraint, so contentfulId stays unique only
     * through the check in each add method. The positional getString indexes in selectAllFromMain,
     * selectAllCategoryObjects and selectContentFromSpot follow the column order of these CREATE
     * statements, so reordering columns here shifts those reads.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {
        // BOOLEAN is not a native SQLite type and gets NUMERIC affinity. A Boolean put through
        // ContentValues is bound as 1 or 0, and getString later returns it as "1" or "0".
        String CREATE_MAIN_TABLE = "CREATE TABLE " + MAIN_TABLE + " ( " + MAIN_CONT_ID + " TEXT, " + MAIN_BG + " TEXT, " + MAIN_BTNIMG + " TEXT, " + MAIN_TITLE + " TEXT, " + MAIN_SUBTITLE + " TEXT, " + MAIN_OVERLAY + " TEXT, " + MAIN_LOCATION + " TEXT, " + MAIN_ISUBER + " BOOLEAN, " + MAIN_LIST_THEMES + " TEXT, " + MAIN_LIST_EMERGENCY + " TEXT, " + MAIN_TAXI + " TEXT )";
        db.execSQL(CREATE_MAIN_TABLE);

        // The title column at position 1 is never set by addToThemeTable, so it stays NULL in
        // theme rows. The positions are: 0 contentfulId, 2 themeTag, 3 isTalk, 4 isFun, 5
        // btnImage, 6 categoryObjects, 7 funItems.
        String CREATE_THEMES_TABLE = "CREATE TABLE " + THEMES_TABLE + " ( " + THEMES_CONT_ID + " TEXT, " + "title" + " TEXT, " + THEMES_TAG + " TEXT, "  + THEME_ISTALK + " BOOLEAN, " + THEME_ISFUN + " BOOLEAN, " + THEME_BTNIMG + " TEXT, " + THEME_CATEGORY + " TEXT, " + THEME_FUNITEMS + " TEXT" + " )";
        db.execSQL(CREATE_THEMES_TABLE);

        String CREATE_EMERGENCY = "CREATE TABLE " + EMERGENCY_TABLE + " ( " + EMERGENCY_CONTID + " TEXT, " + EMERGENCY_TITLE + " TEXT, " + EMERGENCY_CONTACT + " TEXT ) ";
        db.execSQL(CREATE_EMERGENCY);

        String CREATE_CATEGORY_OBJECT = "CREATE TABLE " + CATEGORY_TABLE + " ( " + CATEGORY_CONTID + " TEXT, " + CATEGORY_TITLE + " TEXT, " + CATEGORY_DETAILS + " TEXT, " + CATEGORY_SPOT + " TEXT, " + CATEGORY_ACCREDITED + " BOOLEAN, " + CATEGORY_ISFUN + " BOOLEAN, " + CATEGORY_FUN_IMG + " TEXT ) ";
        db.execSQL(CREATE_CATEGORY_OBJECT);

        // The literal name here is the same text as SPOT_TABLE, which every spot query uses.
        // DOUBLE gives lon and lat REAL affinity.
        String CREATE_SPOT = "CREATE TABLE " + "spot" + " ( " + SPOT_CONTID + " TEXT, " + SPOT_TITLE + " TEXT, " + SPOT_LON + " DOUBLE, " + SPOT_LAT + " DOUBLE ) ";
        db.execSQL(CREATE_SPOT);

        String CREATE_ASSETS = "CREATE TABLE " + ASSETS_TABLE + " ( " + ASSETS_CONTID + " TEXT, " + ASSETS_URL + " TEXT ) ";
        db.execSQL(CREATE_ASSETS);
    }

    /**
     * Runs for any version increase, whatever oldVersion is. All six tables are dropped, and IF
     * EXISTS keeps an already missing table from failing the step. onCreate then rebuilds them
     * empty, so the content has to be added again.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL("DROP TABLE IF EXISTS main_table");
        db.execSQL("DROP TABLE IF EXISTS themes");
        db.execSQL("DROP TABLE IF EXISTS categoryObject");
        db.execSQL("DROP TABLE IF EXISTS spot");
        db.execSQL("DROP TABLE IF EXISTS emergency");
        db.execSQL("DROP TABLE IF EXISTS assets");
        onCreate(db);
    }

    /** ADD MAIN TABLE CONTENT **/
    public void addToMainTable(ModelMainTable mainTableItems) {
        // The duplicate check is keyed on this id. String.valueOf turns a null id into the text
        // "null". That text never equals a stored NULL, so a record without an id is inserted
        // again on every call.
        String existMainItems = mainTableItems.getContentfulId();
        SQLiteDatabase db = this.getWritableDatabase();
        String query = "SELECT * FROM main_table WHERE " + MAIN_CONT_ID + "= ?";
        Cursor c = db.rawQuery(query, new String[]{String.valueOf(existMainItems)});
        try {
            // The insert runs only when no row has this contentfulId. An existing row keeps its
            // old values even when the model carries different ones.
            if (c.getCount() == 0) {
                ContentValues values = new ContentValues();
                values.put(MAIN_CONT_ID, mainTableItems.getContentfulId());
                values.put(MAIN_BG, mainTableItems.getBackgroundList());
                values.put(MAIN_BTNIMG, mainTableItems.getBtnImage());
                values.put(MAIN_TITLE, mainTableItems.getTitle());
                values.put(MAIN_SUBTITLE, mainTableItems.getSubTitle());
                values.put(MAIN_OVERLAY, mainTableItems.getOverlayImage());
                values.put(MAIN_LOCATION, mainTableItems.getLocation());
                // The value lands in a BOOLEAN column, and selectAllFromMain treats only the text
                // "1" as true when reading it back.
                values.put(MAIN_ISUBER, mainTableItems.getIsUber());
                values.put(MAIN_LIST_THEMES, mainTableItems.getList_themes());
                values.put(MAIN_LIST_EMERGENCY, mainTableItems.getList_emergency());
                values.put(MAIN_TAXI, mainTableItems.getTaxis());
                // insert reports failure by returning -1 instead of throwing, and that result is
                // not checked. The catch only sees exceptions thrown by the model getters or the
                // cursor.
                db.insert(MAIN_TABLE, null, values);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            // Closing in finally releases the cursor even when a getter throws inside the try.
            c.close();
        }
    }

    /** ADD THEME TABLE CONTENT **/
    public void addToThemeTable(ModelThemesTable themeTableItems) {
        String existThemeItems = themeTableItems.getContentfulId();
        SQLiteDatabase db = this.getWritableDatabase();
        // MAIN_CONT_ID has the same text as THEMES_CONT_ID, so this filters on the themes table's
        // own contentfulId column.
        String query = "SELECT * FROM " + THEMES_TABLE + " WHERE " + MAIN_CONT_ID + "= ?";
        Cursor c = db.rawQuery(query, new String[]{String.valueOf(existThemeItems)});
        try{
            if (c.getCount() == 0){
                ContentValues values = new ContentValues();
                values.put(THEMES_CONT_ID, themeTableItems.getContentfulId());
                values.put(THEMES_TAG, themeTableItems.getThemeTag());
                values.put(THEME_ISTALK,themeTableItems.getIsTalk());
                values.put(THEME_ISFUN, themeTableItems.getIsFun());
                values.put(THEME_BTNIMG, themeTableItems.getBtnImage());
                values.put(THEME_CATEGORY, themeTableItems.getCategoryObjects());
                values.put(THEME_FUNITEMS, themeTableItems.getFunItems());
                db.insert(THEMES_TABLE, null, values);
            }
        }catch (Exception ex){
            ex.printStackTrace();
        }finally {
            c.close();
        }
    }

    /** ADD EMERGENCY TABLE CONTENT **/
    public void addToEmergency(ModelEmergencyTable emergencyTable){
        String existEmergencyItems = emergencyTable.getContentfulId();
        SQLiteDatabase db = this.getWritableDatabase();
        String query = "SELECT * FROM " + EMERGENCY_TABLE + " WHERE " + EMERGENCY_CONTID + "= ?";
        Cursor c = db.rawQuery(query, new String[]{String.valueOf(existEmergencyItems)});
        try{
            // The same check-then-insert rule applies: an emergency id that is already stored is
            // left untouched.
            if (c.getCount() == 0){
                ContentValues values = new ContentValues();
                values.put(EMERGENCY_CONTID, emergencyTable.getContentfulId());
                values.put(EMERGENCY_TITLE, emergencyTable.getTitle());
                values.put(EMERGENCY_CONTACT, emergencyTable.getContactNumber());
                // Only the id, title and contactNumber are stored. getTitleFromEmergency and
                // getContactNumberFromEmergency read them back by id.
                db.insert(EMERGENCY_TABLE, null, values);
            }
        }catch (Exception ex){
            ex.printStackTrace();
        }finally {
            c.close();
        }
    }

    /** ADD CATEGORY OBJECTS INTO ITS TABLE **/
    public void addToCategory(ModelCategoryObjectTable categoryTable){
        String existCategory = categoryTable.getContentfulId();
        SQLiteDatabase db = this.getWritableDatabase();
        String query = "SELECT * FROM " + CATEGORY_TABLE + " WHERE " + CATEGORY_CONTID + "= ?";
        Cursor c = db.rawQuery(query, new String[]{String.valueOf(existCategory)});
        try{
            // Skips the insert when a category row with this id exists. The ids checked are those
            // of category objects, not of themes.
            if (c.getCount() == 0){
                ContentValues values = new ContentValues();
                values.put(CATEGORY_CONTID, categoryTable.getContentfulId());
                values.put(CATEGORY_TITLE, categoryTable.getTitle());
                values.put(CATEGORY_DETAILS, categoryTable.getDetailInfo());
                // spotId is stored as text. selectCategorySpot leaves out rows whose value is the
                // text '0', and selectSpotId returns it for a category id.
                values.put(CATEGORY_SPOT, categoryTable.getSpotId());
                // isAccredited and isFun go into BOOLEAN columns. selectAccredited filters on the
                // stored 1, and selectAllCategoryObjects maps "1" back to true.
                values.put(CATEGORY_ACCREDITED, categoryTable.getIsAccredited());
                values.put(CATEGORY_ISFUN, categoryTable.getIsFun());
                values.put(CATEGORY_FUN_IMG, categoryTable.getFunImageAssets());
                db.insert(CATEGORY_TABLE, null, values);
            }
        }catch (Exception e){
            e.printStackTrace();
        }finally {
            c.close();
        }
    }

    /** ADD SPOT INTO ITS TABLE **/
    public void addToSpot(ModelSpotTable spotTable){
        String existSpot = spotTable.getContentfulId();
        SQLiteDatabase db = this.getWritableDatabase();
        String query = "SELECT * FROM " + SPOT_TABLE + " WHERE " + SPOT_CONTID + "= ?";
        Cursor c = db.rawQuery(query, new String[]{String.valueOf(existSpot)});
        try{
            if (c.getCount() == 0){
                ContentValues values = new ContentValues();
                values.put(SPOT_CONTID, spotTable.getContentfulId());
                values.put(SPOT_TITLE, spotTable.getTitle());
                // lon and lat go into DOUBLE columns, and selectContentFromSpot parses them back
                // from their text form.
                values.put(SPOT_LON, spotTable.getLon());
                values.put(SPOT_LAT, spotTable.getLat());
                db.insert(SPOT_TABLE, null, values);
            }
        }catch (Exception e){
            e.printStackTrace();
        }finally {
            c.close();
        }
    }

    /**
     * Follows the same check-then-insert steps as the other add methods. It stores only the id and
     * its url, for getUrlFromAssetTable to resolve later.
     */
    public void addToAssets(ModelAssetsTable assetsTable){
        String existAssets = assetsTable.getContentfulId();
        SQLiteDatabase db = this.getWritableDatabase();
        String query = "SELECT * FROM " + ASSETS_TABLE + " WHERE " + ASSETS_CONTID + "= ?";
        Cursor c = db.rawQuery(query, new String[]{String.valueOf(existAssets)});
        try{
            if (c.getCount() == 0){
                ContentValues values = new ContentValues();
                values.put(ASSETS_CONTID, assetsTable.getContentfulId());
                values.put(ASSETS_URL, assetsTable.getUrl());
                db.insert(ASSETS_TABLE, null, values);
            }
        }catch (Exception ex){
            ex.printStackTrace();
        }finally {
            c.close();
        }

    }

    /** SELECT ALL ROW FROM MAIN TABLE **/
    public List<ModelMainTable> selectAllFromMain() {
        // Builds one model per main_table row in SQLite's default row order. The list is empty
        // when the table has no rows.
        List<ModelMainTable> mainContent = new ArrayList<>();
        ModelMainTable m;
        SQLiteDatabase db = this.getWritableDatabase();
        String query = "SELECT * FROM " + MAIN_TABLE;
        Cursor cursor = db.rawQuery(query, null);
        try {
            // moveToFirst returns false on an empty result, which skips the do-while. Without it,
            // the first getString would read from an invalid cursor position.
            if (cursor.moveToFirst()) {
                do {
                    m = new ModelMainTable();
                    // Indexes 0 to 10 follow the column order of CREATE_MAIN_TABLE, because SELECT
                    // * returns columns in table order; for example, index 7 is isUber and index
                    // 10 is taxis.
                    m.setContentfulId(cursor.getString(0));
                    m.setBackgroundList(cursor.getString(1));
                    m.setBtnImage(cursor.getString(2));
                    m.setTitle(cursor.getString(3));
                    m.setSubtitle(cursor.getString(4));
                    m.setOverlayImage(cursor.getString(5));
                    m.setLocation(cursor.getString(6));
                    // The column holds 1 or 0, which getString returns as "1" or "0". Any other
                    // value, including NULL, becomes false.
                    m.setIsUber("1".equals(cursor.getString(7)));
                    m.setList_themes(cursor.getString(8));
                    m.setList_emergency(cursor.getString(9));
                    m.setTaxis(cursor.getString(10));
                    mainContent.add(m);
                } while (cursor.moveToNext());
            }
        }catch (Exception ex){
            // An exception mid-loop ends reading, but the rows already added stay in the list, so
            // a partial list can be returned.
            ex.printStackTrace();
        }finally {
            cursor.close();
        }
        return mainContent;
    }

    /** SELECT CATEGORY OBJECTS FROM THEMES TABLE **/
    public String selectCatObjFromThemes(String contentfulId) {
        // Starts as an empty string, so an unknown theme id returns "". A stored NULL
        // categoryObjects value still comes back as null.
        String catObjFromTheme = "";
        SQLiteDatabase db = this.getWritableDatabase();
        String query = "SELECT " + THEME_CATEGORY + " FROM " + THEMES_TABLE + " WHERE " + THEMES_CONT_ID + " = ?";
        Cursor cursor = db.rawQuery(query, new String[]{String.valueOf(contentfulId)});
        // Each row overwrites the variable, so when several themes share the id the last row read
        // is returned.
        if (cursor.moveToFirst()) {
            do{
                catObjFromTheme = cursor.getString(cursor.getColumnIndex(THEME_CATEGORY));
            }while (cursor.moveToNext());
        }
        cursor.close();
        return catObjFromTheme;
    }

    /** SELECT CATEGORY OBJECT FROM THEMES TABLE WITH TALK ONLY **/
    public String selectTalkCatObj(String contentfulId){
        String catObjFromTheme = "";
        SQLiteDatabase db = this.getWritableDatabase();
        // Also requires isTalk to hold 1, so a theme with this id whose isTalk is 0 or NULL gives
        // "".
        String query = "SELECT " + THEME_CATEGORY + " FROM " + THEMES_TABLE + " WHERE " + THEMES_CONT_ID + " = ? AND " + THEME_ISTALK + " = 1";
        Cursor cursor = db.rawQuery(query, new String[]{String.valueOf(contentfulId)});
        if (cursor.moveToFirst()) {
            do{
                catObjFromTheme = cursor.getString(cursor.getColumnIndex(THEME_CATEGORY));
            }while (cursor.moveToNext());
        }
        cursor.close();
        return catObjFromTheme;
    }

    /** SELECT FUN ITEMS FROM THEMES TABLE **/
    public String selectFunFromThemes(String contentfulId){
        String funFromTheme = "";
        SQLiteDatabase db = this.getWritableDatabase();
        // Reads funItems instead of categoryObjects for the given theme id, with the same
        // last-row-wins and empty-string rules.
        String query = "SELECT " + THEME_FUNITEMS + " FROM " + THEMES_TABLE + " WHERE " + THEMES_CONT_ID + " = ?";
        Cursor cursor = db.rawQuery(query, new String[]{String.valueOf(contentfulId)});
        if (cursor.moveToFirst()) {
            do{
                funFromTheme = cursor.getString(cursor.getColumnIndex(THEME_FUNITEMS));
            }while (cursor.moveToNext());
        }
        cursor.close();
        return funFromTheme;
    }

    /** SELECT CATEGORY OBJECT BY ID FROM CATEGORY OBJECT TABLE **/
    public ModelCategoryObjectTable selectAllCategoryObjects(String contId) {
        // This fresh model is returned unchanged when no row matches, so callers get an object
        // with unset fields rather than null.
        ModelCategoryObjectTable m = new ModelCategoryObjectTable();
        SQLiteDatabase db = this.getWritableDatabase();
        // The ORDER BY decides which row wins when several share this id. The loop keeps the last
        // row, which is the one whose title sorts last when case is ignored.
        String query = "SELECT * FROM " + CATEGORY_TABLE + " WHERE " + CATEGORY_CONTID + " = ?  ORDER BY "+ CATEGORY_TITLE + " COLLATE NOCASE;";
        Cursor cursor = db.rawQuery(query, new String[]{String.valueOf(contId)});
        try {
            if (cursor.moveToFirst()) {
                do {
                    m = new ModelCategoryObjectTable();
                    // The indexes follow CREATE_CATEGORY_OBJECT: 0 id, 1 title, 2 detailInfo, 3
                    // spotId, 4 isAccredited, 5 isFun, 6 funImageAssets.
                    m.setContentfulId(cursor.getString(0));
                    m.setTitle(cursor.getString(1));
                    m.setDetailInfo(cursor.getString(2));
                    m.setSpotId(cursor.getString(3));
                    m.setIsAccredited("1".equals(cursor.getString(4)));
                    m.setIsFun("1".equals(cursor.getString(5)));
                    m.setFunImageAssets(cursor.getString(6));
                } while (cursor.moveToNext());
            }
        }catch (Exception e){
            // After an exception, the model built from the current row is still returned with
            // whatever fields were set before the failure.
            e.printStackTrace();
        }finally {
            cursor.close();
        }
        return m;
    }

    /** SELECT SPOT ROW BY ID FROM SPOT TABLE **/
    public ModelSpotTable selectContentFromSpot(String contId) {
        // This empty model is returned when no spot has the id.
        ModelSpotTable m = new ModelSpotTable();
        SQLiteDatabase db = this.getWritableDatabase();
        String query = "SELECT * FROM " + SPOT_TABLE + " WHERE " + SPOT_CONTID +" = ?";
        Cursor cursor = db.rawQuery(query, new String[]{String.valueOf(contId)});
        try {
            if (cursor.moveToFirst()) {
                do {
                    m = new ModelSpotTable();
                    m.setContentfulId(cursor.getString(0));
                    m.setTitle(cursor.getString(1));
                    // The number is read as text and parsed. A NULL lon makes parseDouble throw,
                    // and the catch prints it. The returned model then has its id and title set,
                    // but lon and lat unset.
                    m.setLon(Double.parseDouble(cursor.getString(2)));
                    m.setLat(Double.parseDouble(cursor.getString(3)));
                } while (cursor.moveToNext());
            }
        }catch (Exception e){
            e.printStackTrace();
        }finally {
            cursor.close();
        }
        return m;
    }

    /** SELECT SPOT ID FROM CATEGORY OBJECT TABLE **/
    public String selectSpotId(String contId) {
        // Returns the spotId of the category with this id, the last match winning, or "" when no
        // category matches. The result can be passed to selectContentFromSpot.
        String spotID = "";
        SQLiteDatabase db = this.getWritableDatabase();
        String query = "SELECT " + CATEGORY_SPOT + " FROM " + CATEGORY_TABLE + " WHERE " + CATEGORY_CONTID + " = ?";
        Cursor cursor = db.rawQuery(query, new String[]{String.valueOf(contId)});
        if (cursor.moveToFirst()) {
            do{
                spotID = cursor.getString(cursor.getColumnIndex(CATEGORY_SPOT));
            }while (cursor.moveToNext());
        }
        cursor.close();
        return spotID;
    }

    /** SELECT EMERGENCY FROM MAIN TABLE **/
    public ArrayList<String> selectEmergency(){
        // Adds one entry per main_table row, each being the raw list_emergency text. A NULL column
        // becomes a null element in the list.
        ArrayList<String> emergencyList = new ArrayList<>();
        SQLiteDatabase db = this.getWritableDatabase();
        String query = "SELECT " + MAIN_LIST_EMERGENCY + " FROM " + MAIN_TABLE;
        Cursor cursor = db.rawQuery(query, null);
        if (cursor.moveToFirst()) {
            do{
                emergencyList.add(cursor.getString(cursor.getColumnIndex(MAIN_LIST_EMERGENCY)));
            }while (cursor.moveToNext());
        }
        cursor.close();
        return emergencyList;
    }

    /** SELECT THEMES FROM MAIN TABLE **/
    public ArrayList<String> selectThemes(){
        ArrayList<String> themeList = new ArrayList<>();
        SQLiteDatabase db = this.getWritableDatabase();
        // Works like selectEmergency but collects the list_themes text of every main row.
        String query = "SELECT " + MAIN_LIST_THEMES + " FROM " + MAIN_TABLE;
        Cursor cursor = db.rawQuery(query, null);
        if (cursor.moveToFirst()) {
            do{
                themeList.add(cursor.getString(cursor.getColumnIndex(MAIN_LIST_THEMES)));
            }while (cursor.moveToNext());
        }
        cursor.close();
        return themeList;
    }

    /** SELECT BACKGROUND FROM MAIN TABLE **/
    public ArrayList<String> selectMainBg(){
        ArrayList<String> mainTableImages = new ArrayList<>();
        SQLiteDatabase db = this.getWritableDatabase();
        String query = "SELECT " + MAIN_BG + " FROM " + MAIN_TABLE;
        Cursor c = db.rawQuery(query, null);
        // This and the later Log.e call only log the row count and the collected list; neither
        // changes the result.
        Log.i("size", c.getCount() + "");
        if (c.moveToFirst()){
            do{
                mainTableImages.add(c.getString(c.getColumnIndex(MAIN_BG)));
            }while (c.moveToNext());
        }
        Log.e("mainBGimage", mainTableImages.toString());
        c.close();
        return mainTableImages;
    }

    /** SELECT BTNIMG FROM MAIN TABLE **/
    public ArrayList<String> selectMainBtnImg(){
        ArrayList<String> mainTableImages = new ArrayList<>();
        SQLiteDatabase db = this.getWritableDatabase();
        // Collects the btnImg value of every main row in row order, including nulls.
        String query = "SELECT " + MAIN_BTNIMG + " FROM " + MAIN_TABLE;
        Cursor c = db.rawQuery(query, null);
        if (c.moveToFirst()){
            do{
                mainTableImages.add(c.getString(c.getColumnIndex(MAIN_BTNIMG)));
            }while (c.moveToNext());
        }
        c.close();
        return mainTableImages;
    }

    /** SELECT OVERLAY FROM MAIN TABLE **/
    public ArrayList<String> selectMainOverlay(){
        ArrayList<String> mainTableImages = new ArrayList<>();
        SQLiteDatabase db = this.getWritableDatabase();
        // Collects the overlayImage value of every main row in row order. The list is logged
        // before returning.
        String query = "SELECT " + MAIN_OVERLAY + " FROM " + MAIN_TABLE;
        Cursor c = db.rawQuery(query, null);
        if (c.moveToFirst()){
            do{
                mainTableImages.add(c.getString(c.getColumnIndex(MAIN_OVERLAY)));
            }while (c.moveToNext());
        }
        Log.e("mainOverlay", mainTableImages.toString());
        c.close();
        return mainTableImages;
    }

    /** SELECT BTNIMG FROM THEMES TABLE **/
    public ArrayList<String> selectImageFromTheme(){
        ArrayList<String> themeTableImages = new ArrayList<>();
        SQLiteDatabase db = this.getWritableDatabase();
        // Takes btnImage from every theme row, whatever its isTalk or isFun flags.
        String query = "SELECT " + THEME_BTNIMG + " FROM " + THEMES_TABLE;
        Cursor c = db.rawQuery(query, null);
        Log.i("size", c.getCount() + "");
        if (c.moveToFirst()){
            do{
                themeTableImages.add(c.getString(c.getColumnIndex(THEME_BTNIMG)));
            }while (c.moveToNext());
        }
        c.close();
        return themeTableImages;
    }

    /** SELECT FUNIMAGEASSET FROM CATEGORY TABLE **/
    public String selectImageFromCategory(){
        SQLiteDatabase db = this.getWritableDatabase();
        String query = "SELECT " + CATEGORY_FUN_IMG + " FROM " + CATEGORY_TABLE;
        Cursor c = db.rawQuery(query, null);
        // Stays null when the category table is empty. Otherwise only the first row's
        // funImageAssets value is returned, whatever its id.
        String categoryImage = null;
        if(c.moveToFirst()){
            categoryImage = c.getString(c.getColumnIndex(CATEGORY_FUN_IMG));
        }
        c.close();
        return categoryImage;
    }

    /** SELECT CATEGORY OBJECTS FROM THEME TABLE **/
    public ArrayList<String> selectShopFoodCulture(){
        ArrayList<String> categoryObjects = new ArrayList<>();
        SQLiteDatabase db = this.getWritableDatabase();
        // Keeps themes whose isTalk and isFun are both 0. A row with either flag NULL is left out,
        // because comparing NULL with 0 does not yield true.
        String query = "SELECT " + THEME_CATEGORY + " FROM " + THEMES_TABLE + " WHERE " + THEME_ISTALK + " = 0 AND " + THEME_ISFUN + " = 0";
        Cursor c = db.rawQuery(query, null);
        if (c.moveToFirst()) {
            do{
                categoryObjects.add(c.getString(c.getColumnIndex(THEME_CATEGORY)));
            }while (c.moveToNext());
        }
        c.close();
        return categoryObjects;
    }

    /** SELECT CATEGORY OBJECT FROM THEME TABLE **/
    public ArrayList<String> selectTalk(){
        ArrayList<String> categoryObjects = new ArrayList<>();
        SQLiteDatabase db = this.getWritableDatabase();
        // Unlike selectTalkCatObj, this reads every theme whose isTalk holds 1 and returns one
        // categoryObjects string per row.
        String query = "SELECT " + THEME_CATEGORY + " FROM " + THEMES_TABLE + " WHERE " + THEME_ISTALK + " = 1";
        Cursor c = db.rawQuery(query, null);
        Log.e("talk size", c.getCount()+"");
        if (c.moveToFirst()) {
            do{
                categoryObjects.add(c.getString(c.getColumnIndex(THEME_CATEGORY)));
            }while (c.moveToNext());
        }
        Log.e("talkContent", categoryObjects.toString());
        c.close();
        return categoryObjects;
    }

    /** SELECT FUNITEM FROM THEME TABLE **/
    public ArrayList<String> selectFun(){
        ArrayList<String> categoryObjects = new ArrayList<>();
        SQLiteDatabase db = this.getWritableDatabase();
        // Returns funItems, not categoryObjects, for each theme whose isFun column holds 1.
        String query = "SELECT " + THEME_FUNITEMS + " FROM " + THEMES_TABLE + " WHERE " + THEME_ISFUN + " = 1";
        Cursor c = db.rawQuery(query, null);
        if (c.moveToFirst()) {
            do{
                categoryObjects.add(c.getString(c.getColumnIndex(THEME_FUNITEMS)));
            }while (c.moveToNext());
        }
        c.close();
        return categoryObjects;
    }

    /** SELECT SPOT FROM CATEGORY OBJECT TABLE **/
    public ArrayList<String> selectCategorySpot(){
        ArrayList<String> categoryObjects = new ArrayList<>();
        SQLiteDatabase db = this.getWritableDatabase();
        // Compares against the text '0'. Rows with a NULL spotId are also left out, because NULL
        // != '0' evaluates to NULL rather than true.
        String query = "SELECT " + CATEGORY_SPOT + " FROM " + CATEGORY_TABLE + " WHERE " + CATEGORY_SPOT + " != '0'";
        Cursor c = db.rawQuery(query, null);
        if (c.moveToFirst()) {
            do{
                categoryObjects.add(c.getString(c.getColumnIndex(CATEGORY_SPOT)));
            }while (c.moveToNext());
        }
        c.close();
        return categoryObjects;
    }

    /** SELECT ALL ACCREDITED CATEGORY OBJECT **/
    public ArrayList<String> selectAccredited(){
        ArrayList<String> categoryObjects = new ArrayList<>();
        SQLiteDatabase db = this.getWritableDatabase();
        // The literal '1' is text, but isAccredited has NUMERIC affinity. SQLite therefore
        // converts the literal to the integer 1 before comparing, so stored 1 values match. Only
        // titles are returned.
        String query = "SELECT " + CATEGORY_TITLE + " FROM " + CATEGORY_TABLE + " WHERE " + CATEGORY_ACCREDITED + " = \'1\'";
        Cursor c = db.rawQuery(query, null);
        if (c.moveToFirst()) {
            do{
                categoryObjects.add(c.getString(c.getColumnIndex(CATEGORY_TITLE)));
            }while (c.moveToNext());
        }
        c.close();
        return categoryObjects;
    }

    /** SELECT COUNT FROM CATEGORY OBJECT TABLE **/
    public int countCategory(){
        // Counts the category rows by fetching them all with SELECT * and reading the cursor's
        // count. The count is also logged.
        SQLiteDatabase db = this.getWritableDatabase();
        String query = "SELECT * FROM " + CATEGORY_TABLE;
        Cursor c = db.rawQuery(query, null);
        Log.e("category size", c.getCount()+"");
        if(c != null){
            c.moveToFirst();
        }
        c.close();
        return  c.getCount();
    }

    /** SELECT COUNT FROM SPOT TABLE **/
    public int countSpot(){
        // Counts the spot rows the same way countCategory counts category rows.
        SQLiteDatabase db = this.getWritableDatabase();
        String query = "SELECT * FROM " + SPOT_TABLE;
        Cursor c = db.rawQuery(query, null);
        Log.e("spot size", c.getCount()+"");
        if(c != null){
            c.moveToFirst();
        }
        c.close();
        return  c.getCount();
    }

    /** SELECT COUNT FROM EMERGENCY TABLE **/
    public int countEmergency(){
        // Counts the emergency rows the same way as the other count methods.
        SQLiteDatabase db = this.getWritableDatabase();
        String query = "SELECT * FROM " + EMERGENCY_TABLE;
        Cursor c = db.rawQuery(query, null);
        Log.e("em size", c.getCount()+"");
        if(c != null){
            c.moveToFirst();
        }
        c.close();
        return  c.getCount();
    }

    /** SELECT COUNT FROM THEMES TABLE **/
    public int countThemes(){
        // Counts the theme rows the same way as the other count methods.
        SQLiteDatabase db = this.getWritableDatabase();
        String query = "SELECT * FROM " + THEMES_TABLE;
        Cursor c = db.rawQuery(query, null);
        Log.e("theme size", c.getCount()+"");
        if(c != null){
            c.moveToFirst();
        }
        c.close();
        return  c.getCount();
    }

    /**
     * Runs the same query as countSpot but only logs the row count; it returns nothing.
     */
    public void countSpotTable() {
        SQLiteDatabase db = this.getWritableDatabase();
        String query = "SELECT * FROM " + SPOT_TABLE;
        Cursor c = db.rawQuery(query, null);
        Log.e("spotSize size", c.getCount()+"");
        if(c != null){
            c.moveToFirst();
        }
        c.close();
    }

    /** SELECT COUNT FROM ASSETS TABLE **/
    public int countAssetsTable() {
        // Counts the asset rows the same way as the other count methods.
        SQLiteDatabase db = this.getWritableDatabase();
        String query = "SELECT * FROM " + ASSETS_TABLE;
        Cursor c = db.rawQuery(query, null);
        Log.e("asset size", c.getCount()+"");
        if(c != null){
            c.moveToFirst();
        }
        c.close();
        return  c.getCount();
    }

    /** GET URL FROM ASSETS TABLE **/
    public String getUrlFromAssetTable(String contentfulId){
        // Resolves an asset id to its url. The result is "" when no asset has the id, and the last
        // row wins when the id repeats.
        String url = "";
        SQLiteDatabase db = this.getWritableDatabase();
        String query = "SELECT " + ASSETS_URL + " FROM " + ASSETS_TABLE + " WHERE " + ASSETS_CONTID + " = ?";
        Cursor c = db.rawQuery(query, new String[]{String.valueOf(contentfulId)});
        if (c.moveToFirst()) {
            do{
                url = c.getString(c.getColumnIndex(ASSETS_URL));
            }while (c.moveToNext());
        }
        Log.e("url", url);
        c.close();
        return url;
    }

    /** GET BACKGROUND BASED OF LOCATION **/
    public String getMainBgId(String location){
        String backgroundId = "";
        SQLiteDatabase db = this.getWritableDatabase();
        // The argument is compared with the title column of main_table, so callers pass a main
        // row's title. The last match's background wins, and the result is "" when nothing
        // matches.
        String query = "SELECT " + MAIN_BG + " FROM " + MAIN_TABLE + " WHERE " + MAIN_TITLE + " = ?";
        Cursor c = db.rawQuery(query, new String[]{String.valueOf(location)});
        if (c.moveToFirst()) {
            do{
                backgroundId = c.getString(c.getColumnIndex(MAIN_BG));
            }while (c.moveToNext());
        }
        c.close();
        return backgroundId;
    }

    /** GET THEMES BASED OF LOCATION **/
    public String getMainThemes(String location){
        String themes = "";
        SQLiteDatabase db = this.getWritableDatabase();
        // The title matching and last-row-wins rules are the same as in getMainBgId, but this
        // returns list_themes.
        String query = "SELECT " + MAIN_LIST_THEMES + " FROM " + MAIN_TABLE + " WHERE " + MAIN_TITLE + " = ?";
        Cursor c = db.rawQuery(query, new String[]{String.valueOf(location)});
        if (c.moveToFirst()) {
            do{
                themes = c.getString(c.getColumnIndex(MAIN_LIST_THEMES));
            }while (c.moveToNext());
        }
        c.close();
        return themes;
    }

    /** GET SUBTITLE BASED OF LOCATION **/
    public String getSubtitle(String location){
        String subtitle = "";
        SQLiteDatabase db = this.getWritableDatabase();
        // Returns the subtitle of the main row whose title equals the argument, or "" when no row
        // matches.
        String query = "SELECT " + MAIN_SUBTITLE + " FROM " + MAIN_TABLE + " WHERE " + MAIN_TITLE + " = ?";
        Cursor c = db.rawQuery(query, new String[]{String.valueOf(location)});
        if (c.moveToFirst()) {
            do{
                subtitle = c.getString(c.getColumnIndex(MAIN_SUBTITLE));
            }while (c.moveToNext());
        }
        c.close();
        return subtitle;
    }

    /** GET EMERGENCY BASED OF LOCATION **/
    public String getMainEmergency(String location){
        String emergency = "";
        SQLiteDatabase db = this.getWritableDatabase();
        // Returns the list_emergency text of the main row whose title equals the argument, or ""
        // when no row matches.
        String query = "SELECT " + MAIN_LIST_EMERGENCY + " FROM " + MAIN_TABLE + " WHERE " + MAIN_TITLE + " = ?";
        Cursor c = db.rawQuery(query, new String[]{String.valueOf(location)});
        if (c.moveToFirst()) {
            do{
                emergency = c.getString(c.getColumnIndex(MAIN_LIST_EMERGENCY));
            }while (c.moveToNext());
        }
        c.close();
        return emergency;
    }

    /**
     * Returns the title of the emergency entry with this id. The result is "" when the id is
     * absent, and the last row wins when the id repeats.
     */
    public String getTitleFromEmergency(String contentfulId){
        String emergencyTitle = "";
        SQLiteDatabase db = this.getWritableDatabase();
        String query = "SELECT " + EMERGENCY_TITLE + " FROM " + EMERGENCY_TABLE + " WHERE " + EMERGENCY_CONTID + " = ?";
        Cursor c = db.rawQuery(query, new String[]{String.valueOf(contentfulId)});
        if (c.moveToFirst()) {
            do{
                emergencyTitle = c.getString(c.getColumnIndex(EMERGENCY_TITLE));
            }while (c.moveToNext());
        }
        c.close();
        return emergencyTitle;
    }

    /**
     * Returns the contactNumber of the emergency entry with this id, by the same rules as
     * getTitleFromEmergency.
     */
    public String getContactNumberFromEmergency(String contentfulId){
        String emergencyContact = "";
        SQLiteDatabase db = this.getWritableDatabase();
        String query = "SELECT " + EMERGENCY_CONTACT + " FROM " + EMERGENCY_TABLE + " WHERE " + EMERGENCY_CONTID + " = ?";
        Cursor c = db.rawQuery(query, new String[]{String.valueOf(contentfulId)});
        if (c.moveToFirst()) {
            do{
                emergencyContact = c.getString(c.getColumnIndex(EMERGENCY_CONTACT));
            }while (c.moveToNext());
        }
        c.close();
        return emergencyContact;
    }

    /**
     * Returns the btnImage of the theme with this id, or "" when the id is unknown.
     * selectImageFromTheme returns the same column for every theme.
     */
    public String getBtnImageIdFromThemes(String contentfulId){
        String btnImgId = "";
        SQLiteDatabase db = this.getWritableDatabase();
        String query = "SELECT " + THEME_BTNIMG + " FROM " + THEMES_TABLE + " WHERE " + THEMES_CONT_ID + " = ?";
        Cursor c = db.rawQuery(query, new String[]{String.valueOf(contentfulId)});
        if (c.moveToFirst()) {
            do{
                btnImgId = c.getString(c.getColumnIndex(THEME_BTNIMG));
            }while (c.moveToNext());
        }
        c.close();
        return btnImgId;
    }
}
