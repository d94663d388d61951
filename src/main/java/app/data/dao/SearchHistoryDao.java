/*
 * Declares the search-history storage operations that SearchHistoryDaoImpl carries out with Room
 * statements.
 */
package app.data.dao;

import app.data.entity.SearchHistoryEntity;

import java.util.ArrayList;

/**
 * 搜索历史 DAO.
 */
public interface SearchHistoryDao {
  long insert(SearchHistoryEntity entity);

  int deleteByQuery(String query);

  ArrayList<SearchHistoryEntity> getHistory();
}
