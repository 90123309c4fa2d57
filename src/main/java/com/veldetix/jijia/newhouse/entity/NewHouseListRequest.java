/*
 * Collects the filters and paging for a listing search in one mutable object whose setters each
 * return this, so a query is built by chaining, e.g. new
 * NewHouseListRequest().setCityID(1).setPageIndex(2).setPageSize(10). Numeric filters stay 0 and
 * the four boolean flags stay false until set, while paging starts at page 1 with 20 rows. Most
 * String getters replace null with an empty string; toString prints the raw fields instead.
 */
package com.veldetix.jijia.newhouse.entity;

public class NewHouseListRequest {

    /** 区域ID */
    private long AreaID;
    /** 区域范围 */
    private String AreaRangeID;
    /** 平均参考价格最大值 */
    private long AvgMaxPrice;
    /** 平均参考价格最小值 */
    private long AvgMinPrice;
    /** 平均参考价格范围 */
    private long AvgPriceRangeID;
    /** 楼盘id */
    private long BildingId;
    /** 新房城市id */
    private long CityID;
    /** 统计项 */
    private String CountF;
    /** 关键字 */
    private String KeyWord;
    /** 新房纬度 */
    private String Latitude;
    /** 新房经度 */
    private String Longitude;
    /** 标签名称 */
    private String MarkName;
    /** 总价上限 */
    private long MaxPrice;
    /** 地铁线ID */
    private long MetroID;
    /** 地铁线站ID */
    private long MetroSiteID;
    /** 总价下限 */
    private long MinPrice;
    /** 页码 */
    private int PageIndex = 1;
    /** 页行数 */
    private long PageSize = 20;
    /** 总价范围 */
    private String PriceRangeID;
    /** 房屋用途 */
    private String PurposeType;
    /** 范围半径 */
    private float Radius;
    /** 销售状态 */
    private String SaleState;
    /** 交房时间 */
    private String SaleTime;
    /** 商圈ID */
    private long ShangQuanID;
    /** 新房编码 */
    private int BuildingCode;
    /** 地图中间点 */
    private boolean isLocation = false;
    /** 价格类型 */
    private boolean isPriceType = false;
    /** 加载更多 */
    private boolean isMore = false;
    /** 搜索类型 */
    private int SearchType;
    /** 新房专享价标志 */
    private boolean isNhPrice = false;

    public long getAreaID() {
        return AreaID;
    }

    /**
     * Like every setter in this class, stores the value and returns this, so the next setter can
     * be chained onto the same request.
     */
    public NewHouseListRequest setAreaID(long areaID) {
        AreaID = areaID;
        return this;
    }

    /**
     * Returns an empty string instead of null when AreaRangeID was never set or was set to null;
     * the other String getters built on the same ternary behave alike, so callers can test
     * isEmpty() without a null check.
     */
    public String getAreaRangeID() {
        return AreaRangeID == null ? "" : AreaRangeID;
    }

    public NewHouseListRequest setAreaRangeID(String areaRangeID) {
        AreaRangeID = areaRangeID;
        return this;
    }

    public long getAvgMaxPrice() {
        return AvgMaxPrice;
    }

    public NewHouseListRequest setAvgMaxPrice(long avgMaxPrice) {
        AvgMaxPrice = avgMaxPrice;
        return this;
    }

    public long getAvgMinPrice() {
        return AvgMinPrice;
    }

    public NewHouseListRequest setAvgMinPrice(long avgMinPrice) {
        AvgMinPrice = avgMinPrice;
        return this;
    }

    public long getAvgPriceRangeID() {
        return AvgPriceRangeID;
    }

    public NewHouseListRequest setAvgPriceRangeID(long avgPriceRangeID) {
        AvgPriceRangeID = avgPriceRangeID;
        return this;
    }

    /**
     * Reads BildingId, a long field separate from the int BuildingCode; setting one leaves the
     * other unchanged.
     */
    public long getBildingId() {
        return BildingId;
    }

    public NewHouseListRequest setBildingId(long bildingId) {
        BildingId = bildingId;
        return this;
    }

    public long getCityID() {
        return CityID;
    }

    public NewHouseListRequest setCityID(long cityID) {
        CityID = cityID;
        return this;
    }

    public String getCountF() {
        return CountF == null ? "" : CountF;
    }

    public NewHouseListRequest setCountF(String countF) {
        CountF = countF;
        return this;
    }

    public String getKeyWord() {
        return KeyWord == null ? "" : KeyWord;
    }

    public NewHouseListRequest setKeyWord(String keyWord) {
        KeyWord = keyWord;
        return this;
    }

    /**
     * Unlike most String getters here, this returns the field raw, so it is null until setLatitude
     * is called; getLongitude behaves the same way.
     */
    public String getLatitude() {
        return Latitude;
    }

    public NewHouseListRequest setLatitude(String latitude) {
        Latitude = latitude;
        return this;
    }

    public String getLongitude() {
        return Longitude;
    }

    public NewHouseListRequest setLongitude(String longitude) {
        Longitude = longitude;
        return this;
    }

    public String getMarkName() {
        return MarkName == null ? "" : MarkName;
    }

    public NewHouseListRequest setMarkName(String markName) {
        MarkName = markName;
        return this;
    }

    /**
     * MaxPrice and MinPrice are stored independently, with no check that the lower bound is below
     * the upper one; both read 0 when unset.
     */
    public long getMaxPrice() {
        return MaxPrice;
    }

    public NewHouseListRequest setMaxPrice(long maxPrice) {
        MaxPrice = maxPrice;
        return this;
    }

    public long getMinPrice() {
        return MinPrice;
    }

    public NewHouseListRequest setMinPrice(long minPrice) {
        MinPrice = minPrice;
        return this;
    }

    /**
     * Defaults to 1, so an untouched request asks for page 1; this field is an int while PageSize
     * is a long.
     */
    public int getPageIndex() {
        return PageIndex;
    }

    public NewHouseListRequest setPageIndex(int pageIndex) {
        PageIndex = pageIndex;
        return this;
    }

    public long getPageSize() {
        return PageSize;
    }

    /**
     * Stores the value unchecked: 0 or a negative size is kept as given, and setPageIndex does the
     * same; until this is called the size reads 20.
     */
    public NewHouseListRequest setPageSize(long pageSize) {
        PageSize = pageSize;
        return this;
    }

    public String getPriceRangeID() {
        return PriceRangeID == null ? "" : PriceRangeID;
    }

    public NewHouseListRequest setPriceRangeID(String priceRangeID) {
        PriceRangeID = priceRangeID;
        return this;
    }

    public String getPurposeType() {
        return PurposeType == null ? "" : PurposeType;
    }

    public NewHouseListRequest setPurposeType(String purposeType) {
        PurposeType = purposeType;
        return this;
    }

    /**
     * Returns 0.0f until setRadius is called; the value is stored exactly as passed, with no range
     * check.
     */
    public float getRadius() {
        return Radius;
    }

    public NewHouseListRequest setRadius(float radius) {
        Radius = radius;
        return this;
    }

    public String getSaleState() {
        return SaleState == null ? "" : SaleState;
    }

    public NewHouseListRequest setSaleState(String saleState) {
        SaleState = saleState;
        return this;
    }

    public String getSaleTime() {
        return SaleTime == null ? "" : SaleTime;
    }

    public NewHouseListRequest setSaleTime(String saleTime) {
        SaleTime = saleTime;
        return this;
    }

    public long getShangQuanID() {
        return ShangQuanID;
    }

    /**
     * The getters for ShangQuanID, BuildingCode and SearchType sit here, apart from their setters,
     * which come further down after setMore; each pair still reads and writes the same field.
     */
    public int getBuildingCode() {
        return BuildingCode;
    }

    public int getSearchType() {
        return SearchType;
    }

    /**
     * Reads the isLocation flag, false by default; the setters drop the field's is prefix, so
     * setLocation, setPriceType, setMore and setNhPrice write the four flags.
     */
    public boolean isLocation() {
        return isLocation;
    }

    public NewHouseListRequest setLocation(boolean location) {
        isLocation = location;
        return this;
    }

    public boolean isPriceType() {
        return isPriceType;
    }

    public NewHouseListRequest setPriceType(boolean priceType) {
        isPriceType = priceType;
        return this;
    }

    public boolean isMore() {
        return isMore;
    }

    public boolean isNhPrice() {
        return isNhPrice;
    }

    public NewHouseListRequest setNhPrice(boolean nhPrice) {
        isNhPrice = nhPrice;
        return this;
    }

    public NewHouseListRequest setMore(boolean more) {
        isMore = more;
        return this;
    }

    public NewHouseListRequest setSearchType(int searchType) {
        SearchType = searchType;
        return this;
    }

    public NewHouseListRequest setBuildingCode(int buildingCode) {
        BuildingCode = buildingCode;
        return this;
    }

    public NewHouseListRequest setShangQuanID(long shangQuanID) {
        ShangQuanID = shangQuanID;
        return this;
    }

    /**
     * Returns 0 until setMetroID is called; MetroID and MetroSiteID are independent fields, and
     * neither setter clears or checks the other.
     */
    public long getMetroID() {
        return MetroID;
    }

    public NewHouseListRequest setMetroID(long metroID) {
        MetroID = metroID;
        return this;
    }

    public long getMetroSiteID() {
        return MetroSiteID;
    }

    public NewHouseListRequest setMetroSiteID(long metroSiteID) {
        MetroSiteID = metroSiteID;
        return this;
    }

    /**
     * Prints every filter and paging field by its raw value, so an unset String shows as null,
     * e.g. KeyWord='null' where getKeyWord() would give an empty string. The four boolean flags
     * isLocation, isPriceType, isMore and isNhPrice are left out, so two requests that differ only
     * in those flags print the same text.
     */
    @Override
    public String toString() {
        return "NewHouseListRequest{" +
                "AreaID=" + AreaID +
                ", AreaRangeID='" + AreaRangeID + '\'' +
                ", AvgMaxPrice=" + AvgMaxPrice +
                ", AvgMinPrice=" + AvgMinPrice +
                ", AvgPriceRangeID=" + AvgPriceRangeID +
                ", BildingId=" + BildingId +
                ", CityID=" + CityID +
                ", CountF='" + CountF + '\'' +
                ", KeyWord='" + KeyWord + '\'' +
                ", Latitude='" + Latitude + '\'' +
                ", Longitude='" + Longitude + '\'' +
                ", MarkName='" + MarkName + '\'' +
                ", MaxPrice=" + MaxPrice +
                ", MetroID=" + MetroID +
                ", MetroSiteID=" + MetroSiteID +
                ", MinPrice=" + MinPrice +
                ", PageIndex=" + PageIndex +
                ", PageSize=" + PageSize +
                ", PriceRangeID='" + PriceRangeID + '\'' +
                ", PurposeType='" + PurposeType + '\'' +
                ", Radius=" + Radius +
                ", SaleState='" + SaleState + '\'' +
                ", SaleTime='" + SaleTime + '\'' +
                ", ShangQuanID=" + ShangQuanID +
                ", BuildingCode=" + BuildingCode +
                ", SearchType=" + SearchType +
                '}';
    }
}
