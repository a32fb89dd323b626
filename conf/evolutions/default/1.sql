# License Server schema (H2)

# --- !Ups

create table role (
  id                            bigint not null primary key,
  name                          varchar(255),
  description                   varchar(255),
  permissions                   varchar(4000)
);
create sequence role_seq;

create table roi_calculator (
  id                            bigint not null primary key,
  dev_count                     integer not null,
  annual_dev_salary             integer not null,
  currency                      varchar(255),
  redeploy_time_in_sec          integer not null,
  redeploys_per_hour            integer not null
);
create sequence roi_calculator_seq;

create table ldap_domain (
  id                            bigint not null primary key,
  name                          varchar(255),
  url                           varchar(255),
  base_dn                       varchar(255),
  username                      varchar(255),
  password                      varchar(255),
  user_dn                       varchar(255),
  group_dn                      varchar(255),
  user_attribute                varchar(255),
  group_attribute               varchar(255),
  member_attribute              varchar(255),
  default_role_id               bigint references role (id)
);
create sequence ldap_domain_seq;

create table ldap_group_role (
  id                            bigint not null primary key,
  domain_id                     bigint not null references ldap_domain (id),
  role_id                       bigint not null references role (id),
  group_id                      varchar(255),
  group_name                    varchar(255)
);
create sequence ldap_group_role_seq;

create table license_server_user (
  id                            bigint not null primary key,
  email                         varchar(255),
  password                      varchar(255),
  role_id                       bigint not null references role (id),
  domain_id                     bigint references ldap_domain (id) on delete set null,
  created_at                    timestamp default current_timestamp,
  token                         varchar(255),
  roi_calculator_id             bigint references roi_calculator (id),
  days_before_expir_for_notif   integer,
  last_notified_at              timestamp,
  should_show_groups_to_teams   boolean default false not null
);
create sequence license_server_user_seq;

create table event (
  id                            bigint not null primary key,
  type                          varchar(255),
  user_id                       bigint references license_server_user (id) on delete set null,
  created_at                    timestamp,
  description                   clob,
  reference_id                  bigint
);
create sequence event_seq;
create index ix_event_created_at on event (created_at);

create table license (
  id                            bigint not null primary key,
  uid                           varchar(255),
  order_id                      varchar(255),
  zero_ids                      varchar(4000),
  seat_pool_type                varchar(255),
  license_type                  varchar(255),
  seats                         integer not null,
  evaluation                    boolean not null,
  licensee                      varchar(255),
  organization                  varchar(255),
  valid_from                    timestamp,
  valid_until                   timestamp,
  rebel_suite_optimized         boolean default false not null,
  raw_license                   blob
);
create sequence license_seq;

create table access_group (
  id                            bigint not null primary key,
  name                          varchar(255),
  auth_token                    varchar(255),
  license_type                  integer not null,
  subnet_mask                   varchar(4000),
  created_at                    timestamp,
  is_active                     boolean not null,
  is_deleted                    boolean default false not null,
  total_token                   boolean default false not null
);
create sequence access_group_seq;
create index ix_access_group_auth_token on access_group (auth_token);

create table access_token (
  id                            bigint not null primary key,
  group_id                      bigint not null references access_group (id),
  product                       varchar(255),
  is_active                     boolean not null,
  max_users                     integer,
  created_at                    timestamp
);
create sequence access_token_seq;

create table team_invitation (
  id                            bigint not null primary key,
  invitee                       varchar(255),
  inviter                       varchar(255),
  group_id                      bigint not null references access_group (id)
);
create sequence team_invitation_seq;

create table rebel_user (
  id                            bigint not null primary key,
  email                         varchar(255),
  is_active                     boolean not null,
  created_at                    timestamp,
  deleted_at                    timestamp,
  using_rebel_suite             boolean default false not null,
  last_stats                    bigint
);
create sequence rebel_user_seq;
create index ix_rebel_user_email on rebel_user (email);

create table rebel_client (
  id                            bigint not null primary key,
  installation_guid             varchar(255),
  rebel_user_id                 bigint references rebel_user (id),
  product                       varchar(255),
  username                      varchar(255),
  ip                            varchar(255),
  version                       varchar(255),
  state                         integer,
  last_token_id                 bigint,
  last_active_at                timestamp,
  last_activation_email         timestamp
);
create sequence rebel_client_seq;
create index ix_rebel_client_guid on rebel_client (installation_guid);

create table lease (
  id                            bigint not null primary key,
  rebel_id                      bigint not null references rebel_client (id),
  token_id                      bigint not null references access_token (id),
  created_at                    timestamp,
  updated_at                    timestamp,
  time_difference               bigint not null,
  valid_from                    timestamp,
  valid_until                   timestamp,
  offline                       boolean not null,
  expired                       boolean not null
);
create sequence lease_seq;
create index ix_lease_rebel_expired on lease (rebel_id, expired);

create table seat_reservation (
  id                            bigint not null primary key,
  rebel_client_id               bigint not null references rebel_client (id),
  access_token_id               bigint not null references access_token (id),
  is_active                     boolean not null,
  reserved_at                   timestamp,
  updated_at                    timestamp
);
create sequence seat_reservation_seq;

create table lm_migration_status (
  id                            bigint not null primary key,
  rebel_id                      bigint not null unique references rebel_client (id),
  success                       boolean not null,
  error                         clob
);
create sequence lm_migration_status_seq;

create table statistics (
  id                            bigint not null primary key,
  rebel_id                      bigint references rebel_client (id),
  token_id                      bigint references access_token (id),
  redeploys                     integer not null,
  duration                      integer not null,
  created_at                    timestamp
);
create sequence statistics_seq;

create table bulk_statistics (
  id                            bigint auto_increment not null primary key,
  rebel_id                      bigint references rebel_client (id),
  token_id                      bigint references access_token (id),
  for_date                      date,
  redeploys                     integer,
  duration                      integer
);
create index ix_bulk_statistics_key on bulk_statistics (rebel_id, token_id, for_date);

create table seats_sample (
  id                            bigint auto_increment not null primary key,
  created_at                    timestamp,
  token_id                      bigint,
  value                         bigint,
  interval                      integer
);
create index ix_seats_sample_key on seats_sample (created_at, token_id);

create table redeploys_sample (
  id                            bigint auto_increment not null primary key,
  created_at                    timestamp,
  token_id                      bigint,
  value                         bigint,
  interval                      integer
);
create index ix_redeploys_sample_key on redeploys_sample (created_at, token_id);

create table internal_storage (
  id                            bigint not null primary key,
  name                          varchar(255) unique,
  value                         varchar(4000)
);
create sequence internal_storage_seq;

create table setting (
  id                            bigint not null primary key,
  name                          varchar(255) unique,
  value                         clob
);
create sequence setting_seq;

create view v_rebel_user_potential_rebelsuite as
  select ru.id as rebel_user_id, count(distinct at.product) as prod_count, max(rc.last_active_at) as last_active
    from rebel_user ru
    join rebel_client rc on rc.rebel_user_id = ru.id
    join seat_reservation sr on sr.rebel_client_id = rc.id and sr.is_active = true
    join access_token at on at.id = sr.access_token_id
   where ru.is_active = true and ru.using_rebel_suite = false
   group by ru.id;

insert into access_group (id, name, license_type, created_at, is_active, is_deleted, total_token)
  values (access_group_seq.nextval, 'Total', 0, current_timestamp, true, false, true);
insert into access_token (id, group_id, product, is_active, created_at)
  select access_token_seq.nextval, g.id, p.product, true, current_timestamp
    from access_group g, (select 'JRebel' as product from dual union all select 'XRebel' from dual
                          union all select 'JRebelForAndroid' from dual) p
   where g.total_token = true;

# --- !Downs

drop view if exists v_rebel_user_potential_rebelsuite;
drop table if exists setting;
drop table if exists internal_storage;
drop table if exists redeploys_sample;
drop table if exists seats_sample;
drop table if exists bulk_statistics;
drop table if exists statistics;
drop table if exists lm_migration_status;
drop table if exists seat_reservation;
drop table if exists lease;
drop table if exists rebel_client;
drop table if exists rebel_user;
drop table if exists team_invitation;
drop table if exists access_token;
drop table if exists access_group;
drop table if exists license;
drop table if exists event;
drop table if exists license_server_user;
drop table if exists ldap_group_role;
drop table if exists ldap_domain;
drop table if exists roi_calculator;
drop table if exists role;
drop sequence if exists role_seq;
drop sequence if exists roi_calculator_seq;
drop sequence if exists ldap_domain_seq;
drop sequence if exists ldap_group_role_seq;
drop sequence if exists license_server_user_seq;
drop sequence if exists event_seq;
drop sequence if exists license_seq;
drop sequence if exists access_group_seq;
drop sequence if exists access_token_seq;
drop sequence if exists team_invitation_seq;
drop sequence if exists rebel_user_seq;
drop sequence if exists rebel_client_seq;
drop sequence if exists lease_seq;
drop sequence if exists seat_reservation_seq;
drop sequence if exists lm_migration_status_seq;
drop sequence if exists statistics_seq;
drop sequence if exists internal_storage_seq;
drop sequence if exists setting_seq;
